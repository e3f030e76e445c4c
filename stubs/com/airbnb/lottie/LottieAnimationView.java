// Stand-in for Lottie's LottieAnimationView (not the real library): no animation file is read or
// rendered. It shows a solid square that turns once over 1.5 s, telling its listeners when it
// starts and ends.
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    private final ObjectAnimator animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).setDuration(1500);

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF43A047);
    }

    /**
     * Empty here: the real LottieAnimationView loads the named animation from the app's assets,
     * while this stub ignores the name.
     */
    public void setAnimation(String name) {
    }

    public void setImageAssetsFolder(String folder) {
    }

    /**
     * Loop.
     */
    public void r(boolean loop) {
        animator.setRepeatCount(loop ? ObjectAnimator.INFINITE : 0);
    }

    /**
     * Adds a listener.
     */
    public void j(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    /**
     * Plays.
     */
    public void k() {
        animator.start();
    }
}
