package com.belvinia.app.Utils;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;

/**
 * Sends each animation frame to a handler chosen by kind.
 */
public final class AnimatorUpdateRouter implements ValueAnimator.AnimatorUpdateListener {

    // Selects which update handler receives the animated value
    public final int kind;
    public final View target;

    public AnimatorUpdateRouter(View view, int i) {
        this.kind = i;
        this.target = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                Animation.onFirstWidthUpdate(valueAnimator, target);
                break;
            case 1:
                Animation.onSecondWidthUpdate(valueAnimator, target);
                break;
            default:
                // Any kind other than 0 or 1 requires target to be a ClippableRoundedCornerLayout,
                // or the cast throws.
                MaterialMainContainerBackHelper.a((ClippableRoundedCornerLayout) target, valueAnimator);
                break;
        }
    }

}
