/*
 * Click handler for the date sort option. It closes the panel and its sort options, and when
 * VideoList returns a non-empty date-ordered list it hands that list to the adapter and redraws.
 */
package net.talroro.ui;

import android.view.View;

import com.video.player.activity.MainActivity;

import java.util.ArrayList;

public class SortByDateClickListener implements View.OnClickListener {
    final MainActivity activity;

    public SortByDateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both views are hidden, so after a sort neither the panel nor the submenu is left
        // showing.
        MainActivity.getMenuPanel(activity).setVisibility(View.GONE);
        MainActivity.getSortOptions(activity).setVisibility(View.GONE);
        ArrayList<VideoItem> newest = VideoList.getInstance().getSortedByDate();
        // An empty result leaves the adapter's current items in place; the panel closes either
        // way.
        if (newest.size() > 0) {
            MainActivity.getVideoAdapter(activity).setItems(newest);
            // Tells the adapter its whole data set changed, so every visible row is rebound in the
            // new order.
            MainActivity.getVideoAdapter(activity).notifyDataSetChanged();
        }
    }
}
