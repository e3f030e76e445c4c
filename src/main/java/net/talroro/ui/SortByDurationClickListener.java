package net.talroro.ui;

import android.view.View;

import com.video.player.activity.MainActivity;

import java.util.ArrayList;

/**
 * Click handler for the duration sort option. It closes the menu panel and the sort options, and
 * when VideoList's duration order is non-empty it replaces the adapter's items with it and redraws
 * the list.
 */
public class SortByDurationClickListener implements View.OnClickListener {
    final MainActivity activity;

    public SortByDurationClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.getMenuPanel(activity).setVisibility(View.GONE);
        MainActivity.getSortOptions(activity).setVisibility(View.GONE);
        // Fetched after the views are hidden, so the panel closes even if this list turns out
        // empty.
        ArrayList<VideoItem> shortestFirst = VideoList.getInstance().getSortedByDuration();
        // An empty result leaves the adapter's current items in place instead of showing an empty
        // list. The panel closes either way.
        if (shortestFirst.size() > 0) {
            MainActivity.getVideoAdapter(activity).setItems(shortestFirst);
            // A full data-set change, so every visible row shows the new order.
            MainActivity.getVideoAdapter(activity).notifyDataSetChanged();
        }
    }
}
