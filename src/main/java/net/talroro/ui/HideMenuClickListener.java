/*
 * Click handler tied to one MainActivity. It reaches the activity's menu panel through
 * MainActivity's static accessor instead of holding the view.
 */
package net.talroro.ui;

import android.view.View;

import com.video.player.activity.MainActivity;

public class HideMenuClickListener implements View.OnClickListener {
    final MainActivity activity;

    public HideMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // Only hides the menu panel; it stays in place and can be shown again.
        MainActivity.getMenuPanel(activity).setVisibility(View.GONE);
    }
}
