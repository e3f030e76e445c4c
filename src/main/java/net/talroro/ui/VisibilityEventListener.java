/*
 * Callback for Panel events on the main screen. showOverlay makes the ad layout visible whatever
 * panel is passed, and handleEvent only defers to BaseCallback.
 */
package net.talroro.ui;

import android.view.View;

import com.video.player.activity.MainActivity;

public class VisibilityEventListener extends BaseCallback<Panel> {
    final MainActivity activity;

    public VisibilityEventListener(MainActivity context) {
        this.activity = context;
    }

    @Override
    public void showOverlay(Panel panel) {
        MainActivity.getAdLayout(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public void handleEvent(Panel panel, int eventId, String arg, Object extra) {
        super.handleEvent(panel, eventId, arg, extra);
    }
}
