/*
 * Starts a manual refresh from the refresh button. Taps are ignored while a refresh runs. An ad is
 * shown unless Preferences reports a first run, which this click then clears.
 * RotationUpdateListener turns the button frame by frame, and RefreshAnimationEndListener performs
 * the reload.
 */
package net.talroro.ui;

import android.animation.ValueAnimator;
import android.view.View;

import com.video.player.activity.MainActivity;

//Refresh button
public class RotateRefreshClickListener implements View.OnClickListener {
    final MainActivity activity;

    public RotateRefreshClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (MainActivity.getSwipeRefresh(activity).isRefreshing()) {
            return;
        }
        if (Preferences.getInstance().isFirstRun()) {
            Preferences.getInstance().markFirstRunDone();
        } else {
            MainActivity.showAdWithGroup(activity, MainActivity.getPopupLayout(activity), IntentExtras.AD_GROUP);
        }
        // isRefreshing stays false until the animation ends, so disabling the button is what stops
        // a second tap from starting another spin.
        MainActivity.getRefreshButton(activity).setEnabled(false);
        ValueAnimator rotator = ValueAnimator.ofFloat(0, 360f).setDuration(500);
        rotator.addUpdateListener(new RotationUpdateListener(this));
        rotator.addListener(new RefreshAnimationEndListener(this));
        rotator.start();
    }
}
