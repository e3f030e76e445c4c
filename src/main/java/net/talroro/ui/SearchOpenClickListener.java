/*
 * Opens search mode unless a refresh is running. It either clears a pending tip flag or shows an
 * ad, then focuses the input, closes the menu, swaps the title bar for the search bar and raises
 * the keyboard.
 */
package net.talroro.ui;

import android.view.View;

import com.video.player.activity.MainActivity;

//Search listeners
public class SearchOpenClickListener implements View.OnClickListener {
    final MainActivity activity;

    public SearchOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (MainActivity.getSwipeRefresh(activity).isRefreshing()) {
            return;
        }
        // When a tip is pending, that one open skips the ad and clears the flag, so the next open
        // shows the ad.
        if (Preferences.getInstance().isTipPending()) {
            Preferences.getInstance().clearTipFlag();
        } else {
            MainActivity.showAdWithGroup(activity, MainActivity.getPopupLayout(activity), IntentExtras.AD_GROUP);
        }
        MainActivity.getSearchInput(activity).requestFocus();
        MainActivity.getMenuPanel(activity).setVisibility(View.GONE);
        MainActivity.getTitleLayout(activity).setVisibility(View.GONE);
        MainActivity.getSearchLayout(activity).setVisibility(View.VISIBLE);
        SystemUiUtils.showKeyboard(MainActivity.getSearchInput(activity));
    }
}
