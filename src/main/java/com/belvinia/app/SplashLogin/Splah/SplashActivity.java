/*
 * onCreate loads the saved login flag into static fields, starts a background fetch of the support
 * WhatsApp numbers and plays the splash sound, whose completion listener moves on. The preferences
 * and editor are static so saveLoginState can be called from other screens without an instance,
 * but only after onCreate has set them. The fetch and the sound run independently, so
 * whatsappNumbers may still be empty when the next screen opens.
 */
package com.belvinia.app.SplashLogin.Splah;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.splash.listeners.SplashCompletionListener;

import com.belvinia.app.R;
import com.belvinia.app.apis.ApiController;
import com.belvinia.app.apis.models.Whatsapp.WhatsappData;
import com.belvinia.app.apis.models.Whatsapp.WhatsappModel;
import com.belvinia.app.databinding.ActivitySplashBinding;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Launcher: reads the login state, loads the support WhatsApp numbers, plays a short sound and,
 * when it ends, lets SplashCompletionListener open the next screen.
 */
public class SplashActivity extends AppCompatActivity {
    // App version sent with a new account
    public static final int APP_VERSION_CODE = 28;

    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    public static boolean isLoggedIn;
    /**
     * Refilled in place with clear then addAll on a successful answer; a failed call leaves its
     * previous contents.
     */
    public static ArrayList<WhatsappData> whatsappNumbers = new ArrayList<>();

    public ActivitySplashBinding binding;
    public MediaPlayer mediaPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        preferences = getSharedPreferences("com.gamehubcrownking.app", MODE_PRIVATE);
        editor = preferences.edit();
        // Defaults to false when no flag has been saved yet.
        isLoggedIn = preferences.getBoolean("login", false);

        ApiController.getInstance().getApi().getWhatsappList("localhost", "YOUR_DB_USER", "YOUR_DB_PASSWORD", "YOUR_DB_NAME").enqueue(new Callback<WhatsappModel>() {
            @Override
            public void onResponse(Call<WhatsappModel> call, Response<WhatsappModel> response) {
                WhatsappModel body = response.body();
                if (response.isSuccessful() && body != null && body.isStatus()) {
                    whatsappNumbers.clear();
                    whatsappNumbers.addAll(body.getData());
                }
            }

            @Override
            public void onFailure(Call<WhatsappModel> call, Throwable t) {
            }
        });

        mediaPlayer = MediaPlayer.create(this, R.raw.splash_sound);
        mediaPlayer.setOnCompletionListener(new SplashCompletionListener(this));
        mediaPlayer.start();
    }

    public static void saveLoginState(String number, boolean loggedIn) {
        // Stored under "MobileNumBer" and "login"; onCreate reads back only "login". apply writes
        // in the background.
        editor.putString("MobileNumBer", number);
        editor.putBoolean("login", loggedIn);
        editor.apply();
    }

    @Override
    protected void onDestroy() {
        // Releasing here frees the player even when the activity is destroyed before the sound
        // ends.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
