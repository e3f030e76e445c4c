/*
 * Opens the additional settings screen from the main screen's menu, then hides the menu panel.
 */
package net.talroro.ui;

import android.content.Intent;
import android.view.View;

import com.video.player.activity.AdditionalSettingActivity;
import com.video.player.activity.MainActivity;

public class OpenSettingsClickListener implements View.OnClickListener {
    final MainActivity activity;

    public OpenSettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, AdditionalSettingActivity.class));
        // startActivity only queues the launch, so the panel is hidden before the settings screen
        // appears and is already closed on return.
        MainActivity.getMenuPanel(activity).setVisibility(View.GONE);
    }
}
