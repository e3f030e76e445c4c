package net.talroro.ui;

import android.view.View;

import com.video.player.activity.MainActivity;

public class ActionClickListener implements View.OnClickListener {
    final MainActivity activity;

    public ActionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Delegates to MainActivity.handleActionClick; this listener keeps no state.
        MainActivity.handleActionClick(activity);
    }
}
