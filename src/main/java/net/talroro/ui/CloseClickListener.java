package net.talroro.ui;

import android.view.View;

import com.video.player.activity.AdditionalSettingActivity;

public class CloseClickListener implements View.OnClickListener {
    final AdditionalSettingActivity activity;

    public CloseClickListener(AdditionalSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes the settings screen; no setting is written or reverted here.
        activity.finish();
    }
}
