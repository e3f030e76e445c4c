package net.talroro.ui;

import android.view.View;

import com.video.player.activity.MainActivity;

public class ShowBrowseClickListener implements View.OnClickListener {
    final MainActivity activity;

    public ShowBrowseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Swaps the browse entry for the category row within the panel.
        MainActivity.getBrowseLayout(activity).setVisibility(View.GONE);
        MainActivity.getCategoryRow(activity).setVisibility(View.VISIBLE);
    }
}
