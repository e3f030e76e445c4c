/*
 * On click, puts the stored query into the search input, hides the history panel and runs
 * MainActivity.runSearch. Unlike SearchKeyListener, it does not add the query to SearchHistory.
 */
package net.talroro.ui;

import android.view.View;

import com.video.player.activity.MainActivity;

public class RecentQueryClickListener implements View.OnClickListener {
    final MainActivity activity;
    final String query;

    public RecentQueryClickListener(MainActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public void onClick(View v) {
        MainActivity.getSearchInput(activity).setText(query);
        MainActivity.getHistoryPanel(activity).setVisibility(View.GONE);
        MainActivity.runSearch(activity, query);
    }
}
