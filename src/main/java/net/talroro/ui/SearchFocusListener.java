/*
 * On gaining focus, removes the history list's views and has MainActivity refill them. On losing
 * focus, sets the history panel to INVISIBLE rather than GONE, so it keeps its space.
 */
package net.talroro.ui;

import android.view.View;

import com.video.player.activity.MainActivity;

public class SearchFocusListener implements View.OnFocusChangeListener {
    final MainActivity activity;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            MainActivity.getHistoryList(activity).removeAllViews();
            MainActivity.refreshHistory(activity);
        } else {
            MainActivity.getHistoryPanel(activity).setVisibility(View.INVISIBLE);
        }
    }

    public SearchFocusListener(MainActivity activity) {
        this.activity = activity;
    }
}
