/*
 * Shows one status item full screen from the url extra, either an image loaded with Glide or a
 * video in a VideoView, with a progress bar that fills as it plays. onCreate binds the views,
 * picks the mode from the url's ending and builds two Handler tasks. One task copies the video
 * position into the bar each second; the other steps a counter every 200 ms for images. Either
 * mode ends in finishToMain, and back, destroy and finishToMain all remove both tasks from the
 * shared handler.
 */
package com.belvinia.app.paymentproofs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.belvinia.app.MainActivity;
import com.belvinia.app.R;
import com.belvinia.app.databinding.ActivityStatusPlayBinding;

public class StatusPlayActivity extends AppCompatActivity {
    public ActivityStatusPlayBinding binding;
    /**
     * Starts true and becomes false only for an image url, which chooses the branch below.
     */
    public Boolean isVideo = true;
    /**
     * Image counter shared by imageProgressTask; it runs from 1 up past 100.
     */
    public int progress;
    public Runnable videoProgressTask;
    public Runnable imageProgressTask;
    public Handler handler;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        // removeCallbacks on a task that was never posted does nothing, so both tasks are removed
        // whichever mode ran.
        handler.removeCallbacks(videoProgressTask);
        handler.removeCallbacks(imageProgressTask);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(videoProgressTask);
        handler.removeCallbacks(imageProgressTask);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_status_play, null, false);
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.videoView;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            ConstraintLayout layout = (ConstraintLayout) rootView;
            binding = new ActivityStatusPlayBinding(layout, imageView, progressBar, videoView);
            setContentView(layout);

            String url = getIntent().getStringExtra("url");
            // The suffix test is case-sensitive: photo.png shows as an image, while photo.PNG or
            // any other ending goes to the video branch. A missing extra gives null, and this line
            // then throws.
            if (url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".jpeg")) {
                isVideo = false;
            }
            progress = 1;
            handler = new Handler();
            videoProgressTask = () -> {
                // Float math avoids integer division: 15000 ms of 60000 gives 0.25 times 100, so
                // 25. This local progress shadows the field and leaves the image counter
                // untouched.
                int progress = (int) ((float) binding.videoView.getCurrentPosition() / (float) binding.videoView
                        .getDuration() * 100);
                binding.progressBar.setProgress(progress);
                // Reschedules itself every second until finishToMain, onBackPressed or onDestroy removes it.
                handler.postDelayed(videoProgressTask, 1000);
            };
            imageProgressTask = () -> {
                binding.progressBar.setProgress(progress);
                progress++;
                // The first run shows 1 and the hundredth shows 100. The next increment makes 101
                // and ends the screen, about 19.8 s after the first post.
                if (progress > 100) {
                    finishToMain(StatusPlayActivity.this);
                } else {
                    handler.postDelayed(imageProgressTask, 200);
                }
            };
            if (isVideo) {
                binding.videoView.setVisibility(View.VISIBLE);
                binding.imageView.setVisibility(View.GONE);
                Uri uri = Uri.parse(url);
                binding.videoView.setVideoURI(uri);
                binding.videoView.requestFocus();

                // Set listener to start playing when ready:
                binding.videoView.setOnPreparedListener(mediaPlayer -> {
                    mediaPlayer.start();
                    handler.post(videoProgressTask);
                });

                // Set listener to finish activity when video ends:
                binding.videoView.setOnCompletionListener(mediaPlayer -> finishToMain(StatusPlayActivity.this));
            } else {
                binding.videoView.setVisibility(View.GONE);
                binding.imageView.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(url)
                        .into(binding.imageView);
                // The timer starts at once, whether or not Glide has finished loading.
                handler.post(imageProgressTask);
            }
            return;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static void finishToMain(StatusPlayActivity activity) {
        Intent i = new Intent(activity, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward, closes the activities
        // above it and reuses that instance.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(i);
        activity.handler.removeCallbacks(activity.videoProgressTask);
        activity.handler.removeCallbacks(activity.imageProgressTask);
        activity.finish();
    }
}
