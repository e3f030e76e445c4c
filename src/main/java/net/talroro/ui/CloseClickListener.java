package net.talroro.ui;

import android.app.Activity;
import android.view.View;


public class CloseClickListener implements View.OnClickListener {
    final Activity activity;

    public CloseClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes the screen (settings or exit screen); no setting is written or reverted here.
        activity.finish();
    }
}
