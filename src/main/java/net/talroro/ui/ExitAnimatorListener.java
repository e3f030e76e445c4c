/*
 * Animation listener for MelnoVexActivity. Through the activity's static accessors, it starts the
 * percentage counter when the animation starts and switches the views when it ends.
 */
package net.talroro.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.melnovex.MelnoVexActivity;

public class ExitAnimatorListener extends AnimatorListenerAdapter {
    final MelnoVexActivity activity;

    public ExitAnimatorListener(MelnoVexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Message 0 starts ExitHandler's loop, which then keeps posting further messages to
        // itself.
        MelnoVexActivity.getHandler(activity).sendEmptyMessage(0);
    }

    /**
     * Swaps the animation for the result and starts the stay time that onDestroy logs.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        MelnoVexActivity.getAnimationLayout(activity).setVisibility(View.GONE);
        MelnoVexActivity.getAdContainer(activity).setVisibility(View.VISIBLE);
        MelnoVexActivity.setStartTime(activity, System.currentTimeMillis());
    }
}
