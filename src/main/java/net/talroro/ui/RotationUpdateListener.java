/*
 * Sets each animated value from the refresh animator as the refresh button's rotation in degrees.
 * The cast unboxes a Float, so the animator must be built with ofFloat.
 */
package net.talroro.ui;

import android.animation.ValueAnimator;

import com.video.player.activity.MainActivity;

class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final RotateRefreshClickListener owner;

    RotationUpdateListener(RotateRefreshClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator a) {
        MainActivity.getRefreshButton(owner.activity).setRotation((float) a.getAnimatedValue());
    }
}
