/*
 * Leaves search mode. It shows the title bar, hides the search bar and empty-result view, clears
 * the input, hides the keyboard and history, and gives the adapter the full VideoList list again.
 */
package net.talroro.ui;

import android.view.View;

import com.video.player.activity.MainActivity;

import java.util.ArrayList;

public class SearchCloseClickListener implements View.OnClickListener {
    final MainActivity activity;

    public SearchCloseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.getTitleLayout(activity).setVisibility(View.VISIBLE);
        // INVISIBLE keeps the search bar's layout space, unlike the GONE used for the empty-result
        // view and history panel.
        MainActivity.getSearchLayout(activity).setVisibility(View.INVISIBLE);
        MainActivity.getEmptySearchLayout(activity).setVisibility(View.GONE);
        MainActivity.getSearchInput(activity).setText("");
        SystemUiUtils.hideKeyboard(MainActivity.getSearchInput(activity));
        MainActivity.getHistoryPanel(activity).setVisibility(View.GONE);
        ArrayList<VideoItem> all = VideoList.getInstance().getVideos();
        MainActivity.getVideoAdapter(activity).setItems(all);
        MainActivity.getVideoAdapter(activity).notifyDataSetChanged();
    }
}
