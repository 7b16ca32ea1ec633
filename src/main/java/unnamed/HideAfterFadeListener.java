/*
 * Animator listener that finishes a ViewAnimation for one view when its animator ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideAfterFadeListener extends AnimatorListenerAdapter {
    public final ViewAnimation presenter;
    public final View view;

    public HideAfterFadeListener(ViewAnimation viewAnimation, View view) {
        this.presenter = viewAnimation;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        ViewAnimation viewAnimation = this.presenter;
        // onAnimationEnd also follows a cancel, so the fraction is pinned to 1 before the end
        // handlers run.
        viewAnimation.impl.setFraction(1.0f);
        ViewAnimations.dispatchEnd(viewAnimation, this.view);
    }
}
