/*
 * Click handler for OpenNowActivity's accept button. It writes through the Preferences and
 * Settings singletons and then calls proceed, which opens MainActivity and finishes the screen, so
 * all the writes land before the list starts.
 */
package net.talroro.ui;

import android.view.View;

import com.video.player.activity.OpenNowActivity;

public class AcceptClickListener implements View.OnClickListener {
    final OpenNowActivity activity;

    public AcceptClickListener(OpenNowActivity activity) {
        this.activity = activity;
    }

    /**
     * Enables the key and sets all six Settings flags to true, and only then calls proceed.
     */
    @Override
    public void onClick(View arg0) {
        Preferences.getInstance().enableKey();

        Settings.getInstance().setFlagL(true);
        Settings.getInstance().setFlagS(true);
        Settings.getInstance().setFlagA(true);
        Settings.getInstance().setFlagB(true);
        Settings.getInstance().setFlagC(true);
        Settings.getInstance().setFlagD(true);

        OpenNowActivity.proceed(activity);
    }
}
