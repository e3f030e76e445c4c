/*
 * Click handler that turns the open menu panel into its sort submenu. It hides the menu entries
 * and shows the sort options, and it leaves the panel itself open until a sort is chosen.
 */
package net.talroro.ui;

import android.view.View;

import com.video.player.activity.MainActivity;

public class ShowSortOptionsClickListener implements View.OnClickListener {
    /**
     * Views are reached through MainActivity's static accessors with this activity.
     */
    final MainActivity activity;

    public ShowSortOptionsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Swaps the menu entries for the sort options within the panel.
        MainActivity.getMenuEntries(activity).setVisibility(View.GONE);
        MainActivity.getSortOptions(activity).setVisibility(View.VISIBLE);
    }
}
