/*
 * Shows the about screen edge to edge, with title, version and body text chosen by
 * MainActivity.isEnglish. The contact line is filled from MainActivity.appData.getPhone().
 */
package com.belvinia.app.About;

import app.dispatch.SystemBarsPaddingListener;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.belvinia.app.MainActivity;
import com.belvinia.app.R;
import com.belvinia.app.databinding.ActivityAboutBinding;

public class AboutActivity extends AppCompatActivity {
    public ActivityAboutBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityAboutBinding inflate = ActivityAboutBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.rootView);
        ScrollView root = this.binding.rootView;
        // Turns off system-window fitting so the root gets raw insets, which
        // SystemBarsPaddingListener on the scroll root then handles.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(root, new SystemBarsPaddingListener());
        // The language flag is read only here in onCreate, so a language change while this screen
        // stays open does not relabel it.
        if (MainActivity.isEnglish) {
            this.binding.bodyText.setText(R.string.about_paragraph);
            this.binding.titleText.setText(R.string.app_name);
            this.binding.versionText.setText(R.string.version);
        } else {
            this.binding.bodyText.setText(R.string.about_paragraph_lang);
            this.binding.titleText.setText(R.string.app_name_lang);
            this.binding.versionText.setText(R.string.version_lang);
        }
        ((TextView) findViewById(R.id.text_direct_email)).setText(MainActivity.appData.getPhone());
    }
}
