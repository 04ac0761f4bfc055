/*
 * Static helpers that animate Android views: one-shot fades, slides and shakes, touch- and
 * click-triggered scale, bounce and spin effects attached as listeners, a paired width animation,
 * and a text gradient shader. The paired width animation creates two ValueAnimators whose frames
 * pass through AnimatorUpdateRouter, which calls back into onFirstWidthUpdate or
 * onSecondWidthUpdate by kind to write each animated value into a view's layout width.
 * Listener-based helpers replace any touch or click listener already set on the view.
 */
package com.belvinia.app.Utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public class Animation {

    public static void applyFadeInAnimation(View v)
    {
        // Alpha is forced to 0 first so the fade always runs from fully transparent, even if the
        // view was already visible; it then rises to 1 over 500 ms.
        v.setAlpha(0);
        v.animate().alpha(1).setDuration(500).start();

    }
    public static void applySlideInFromBottom(View v)
    {        v.setTranslationY(v.getHeight());
        v.animate().translationY(0).setDuration(500).start();
    }
    public static void animateTwoViewsWidth(Context context, View view1, View view2)
    {
        int startWidthView1 = view1.getWidth();
        // Converts 8 dp to pixels for the screen density, so at density 2.0 this is 16 px; the
        // cast drops any fraction.
        int endWidthView1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                8, context.getResources().getDisplayMetrics());

        int startWidthView2 = view2.getWidth();
        int endWidthView2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                24, context.getResources().getDisplayMetrics());

        // Create the first ValueAnimator for the first view's width animation
        ValueAnimator animator1 = ValueAnimator.ofInt(startWidthView1, endWidthView1);
        // Kind 0 sends each frame to onFirstWidthUpdate, and kind 1 below sends the second
        // animator's frames to onSecondWidthUpdate.
        animator1.addUpdateListener(new AnimatorUpdateRouter(view1,0));
        animator1.setDuration(300);

        // Create the second ValueAnimator for the second view's width animation
        ValueAnimator animator2 = ValueAnimator.ofInt(startWidthView2, endWidthView2);
        animator2.addUpdateListener(new AnimatorUpdateRouter(view2,1));
        animator2.setDuration(300);

        // Start both animations
        animator1.start();
        animator2.start();


    }

    /**
     * Called by AnimatorUpdateRouter on every frame of the first animator.
     */
    public static void onFirstWidthUpdate(ValueAnimator valueAnimator, View view)
    {
        applyFirstWidth(view, valueAnimator);
    }

    public static void onSecondWidthUpdate(ValueAnimator valueAnimator, View view)
    {
        applySecondWidth(view, valueAnimator);
    }

    /**
     * Reads the current int produced by ValueAnimator.ofInt and stores it as the layout width;
     * setLayoutParams is what requests a new layout pass, so the change becomes visible. The view
     * needs layout params, which it has once added to a parent.
     */
    private static void applyFirstWidth(View view, ValueAnimator valueAnimator)
    {        int width = (int) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);

    }
    /**
     * Same steps as applyFirstWidth, driven by the second animator.
     */
    private static void applySecondWidth(View view, ValueAnimator valueAnimator)
    {
        int width = (int) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);

    }
    public static void applyScaleAnimation(View v)
    {
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // ACTION_DOWN shrinks to 95% and UP or CANCEL restores full size; handling CANCEL
                // keeps the view from staying shrunk when a parent such as a scroller takes over
                // the gesture.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Scale down
                        view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Scale up
                        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).start();
                        break;
                }
                return false; // Allow regular click handling to proceed
            }
        });
    }
    public static void scaleOnFrameButton(FrameLayout frameLayout)
    {
        // Expects the first child to be the shadow and the second an AppCompatButton; another
        // child layout fails the cast or yields null.
        View shadow = frameLayout.getChildAt(0);
        AppCompatButton button = (AppCompatButton) frameLayout.getChildAt(1);

        // Set an OnTouchListener for the button
        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Scale down and adjust shadow position/size
                        view.animate().translationY(4f).scaleX(0.98f).scaleY(0.98f).setDuration(100).start();
                        shadow.animate().scaleY(0.7f).alpha(0.5f).setDuration(100).start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Scale up and reset shadow position/size
                        view.animate().translationY(0f).scaleX(1.0f).scaleY(1.0f).setDuration(100).start();
                        shadow.animate().scaleY(1.0f).alpha(1f).setDuration(100).start();
                        break;
                }
                return false; // Allow regular click handling to proceed
            }
        });

    }

    public static void applyBounceAnimation(View v) {
        // Each click runs three chained 100 ms steps, 0.9 then 1.1 then 1.0; withEndAction starts
        // each step only after the previous one ends.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scale down
                v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Scale up
                        v.animate().scaleX(1.1f).scaleY(1.1f).setDuration(100).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                // Scale back to normal
                                v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).start();
                            }
                        }).start();
                    }
                }).start();
            }
        });
    }

    public static void applyShakeAnimation(View v) {
        // Use ObjectAnimator to shake the view horizontally back and forth
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0);
        animator.setDuration(500); // Set the animation duration in milliseconds

        animator.start(); // Start the animation
    }

    public static void applyRotationAnimation(View v) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // rotation(360f) targets an absolute angle, so resetting to 0 at the end lets the
                // next click spin a full turn again instead of animating from 360 to 360.
                v.animate()
                        .rotation(360f)
                        .setDuration(500)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                v.setRotation(0f); // Reset rotation to initial position
                            }
                        })
                        .start();
            }
        });
    }

    public static void applyRightToLeftGradient(TextView textView)
    {
        String onLoadText = textView.getText().toString();
        Paint paint = textView.getPaint();
        // Measures the current text so the gradient spans exactly its width; text set later is not
        // measured again.
        float width = paint.measureText(onLoadText);

        // The gradient runs from x=width to x=0, putting the first color at the right edge; null
        // positions space the four colors evenly, and CLAMP extends the edge colors beyond that
        // span.
        Shader textShader = new LinearGradient(
                width, 0, 0, 0,
                new int[]{
                        Color.parseColor("#ffffff"),
                        Color.parseColor("#E4BB41"),
                        Color.parseColor("#E4BB41"),
                        Color.parseColor("#ffffff")
                },
                null,
                Shader.TileMode.CLAMP
        );
        textView.getPaint().setShader(textShader);
        // Changing the paint's shader does not redraw the view by itself, so invalidate forces the
        // new gradient to show.
        textView.invalidate();

    }

}
