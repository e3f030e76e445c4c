/*
 * Click handler for the name sort option. It hides the panel and its sort options, then shows
 * VideoList's name order in the adapter when that order holds at least one item.
 */
package net.talroro.ui;

import android.view.View;

import com.video.player.activity.MainActivity;

import java.util.ArrayList;

public class SortByNameClickListener implements View.OnClickListener {
    final MainActivity activity;

    public SortByNameClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.getMenuPanel(activity).setVisibility(View.GONE);
        MainActivity.getSortOptions(activity).setVisibility(View.GONE);
        // Taken from the shared VideoList singleton, so the list reflects the last completed scan.
        ArrayList<VideoItem> alphabetical = VideoList.getInstance().getSortedByName();
        // An empty result leaves the adapter's current items in place; the panel closes either
        // way.
        if (alphabetical.size() > 0) {
            MainActivity.getVideoAdapter(activity).setItems(alphabetical);
            // Rebinds every visible row to the new order.
            MainActivity.getVideoAdapter(activity).notifyDataSetChanged();
        }
    }
}
