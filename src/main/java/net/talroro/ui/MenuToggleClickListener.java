package net.talroro.ui;

import android.view.View;

import com.video.player.activity.MainActivity;

//Menu
public class MenuToggleClickListener implements View.OnClickListener {
    final MainActivity activity;

    public MenuToggleClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A visible panel is always hidden. It is shown only when no refresh runs, opening with
        // its entries visible and the sort options hidden.
        if (MainActivity.getMenuPanel(activity).getVisibility() == View.VISIBLE) {
            MainActivity.getMenuPanel(activity).setVisibility(View.GONE);
        } else if (!MainActivity.getSwipeRefresh(activity).isRefreshing()) {
            MainActivity.getMenuPanel(activity).setVisibility(View.VISIBLE);
            MainActivity.getMenuEntries(activity).setVisibility(View.VISIBLE);
            MainActivity.getSortOptions(activity).setVisibility(View.GONE);
        }
    }
}
