/*
 * Forwards a click on its view to OpenNowActivity.openNow for the activity given at construction.
 */
package net.talroro.ui;

import android.view.View;

import com.video.player.activity.OpenNowActivity;

public class OpenNowClickListener implements View.OnClickListener {
    final OpenNowActivity activity;

    public OpenNowClickListener(OpenNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        OpenNowActivity.openNow(activity);
    }
}
