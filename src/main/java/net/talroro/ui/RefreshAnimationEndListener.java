/*
 * Finishes the refresh that RotateRefreshClickListener starts once the 500 ms spin ends. It
 * re-enables the button, shows the spinner and loading layout, closes the menu, reloads VideoList,
 * then schedules message 1 so MainHandler polls the scanner 200 ms later.
 */
package net.talroro.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.video.player.activity.MainActivity;

class RefreshAnimationEndListener extends AnimatorListenerAdapter {
    final RotateRefreshClickListener owner;

    RefreshAnimationEndListener(RotateRefreshClickListener rotateRefreshClickListener) {
        this.owner = rotateRefreshClickListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        MainActivity.getRefreshButton(owner.activity).setEnabled(true);
        // While refreshing is true, the search-open and refresh click listeners return early, and
        // the menu will not open.
        MainActivity.getSwipeRefresh(owner.activity).setRefreshing(true);
        MainActivity.getLoadingLayout(owner.activity).setVisibility(View.VISIBLE);
        MainActivity.getMenuPanel(owner.activity).setVisibility(View.GONE);
        VideoList.getInstance().reload();
        MainActivity.getHandler(owner.activity).sendEmptyMessageDelayed(1, 200);
    }
}
