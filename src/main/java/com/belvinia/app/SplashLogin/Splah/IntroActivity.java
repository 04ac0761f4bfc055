/*
 * Inflates the intro layout through view binding and hands start-button taps to
 * ClickActionListener, built with this activity and the value 5.
 */
package com.belvinia.app.SplashLogin.Splah;

import app.filter.ClickActionListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belvinia.app.R;
import com.belvinia.app.databinding.ActivityIntroBinding;

/** The older first screen: one button that opens LoginActivity. */
public class IntroActivity extends AppCompatActivity {
    public ActivityIntroBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Looked up with findViewById rather than the binding; the id must exist in this layout or
        // this line throws.
        findViewById(R.id.startButton).setOnClickListener(new ClickActionListener(this, 5));
    }
}
