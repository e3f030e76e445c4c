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
        // browse visible and the category row hidden.
        if (MainActivity.getErrorLayout(activity).getVisibility() == View.VISIBLE) {
            MainActivity.getErrorLayout(activity).setVisibility(View.GONE);
        } else if (!MainActivity.getSwipeRefresh(activity).isRefreshing()) {
            MainActivity.getErrorLayout(activity).setVisibility(View.VISIBLE);
            MainActivity.getBrowseLayout(activity).setVisibility(View.VISIBLE);
            MainActivity.getCategoryRow(activity).setVisibility(View.GONE);
        }
    }
}
