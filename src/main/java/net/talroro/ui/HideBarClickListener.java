package net.talroro.ui;

import android.view.View;

import com.video.player.activity.MainActivity;

public class HideBarClickListener implements View.OnClickListener {
    final MainActivity activity;

    public HideBarClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // Only hides the error layout; it stays in place and can be shown again.
        MainActivity.getErrorLayout(activity).setVisibility(View.GONE);
    }
}
