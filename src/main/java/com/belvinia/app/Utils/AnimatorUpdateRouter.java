/*
 * Listener that forwards each frame of a width ValueAnimator to Animation's width handlers,
 * choosing the handler by kind, with the target view fixed at construction.
 */
package com.belvinia.app.Utils;

import android.animation.ValueAnimator;
import android.view.View;


public final class AnimatorUpdateRouter implements ValueAnimator.AnimatorUpdateListener {

    // Selects which update handler receives the animated value
    public final int kind;
    public final View target;

    public AnimatorUpdateRouter(View view, int kind) {
        this.kind = kind;
        this.target = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // A kind other than 0 or 1 matches no case, so its frames are ignored.
        switch (this.kind) {
            case 0:
                Animation.onFirstWidthUpdate(valueAnimator, target);
                break;
            case 1:
                Animation.onSecondWidthUpdate(valueAnimator, target);
                break;
        }
    }

}
