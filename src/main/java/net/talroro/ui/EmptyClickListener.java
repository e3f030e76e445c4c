/*
 * Takes a click on the main screen and does nothing with it. onClick has an empty body, so no view
 * or setting changes.
 */
package net.talroro.ui;

import android.view.View;

import com.video.player.activity.MainActivity;

public class EmptyClickListener implements View.OnClickListener {
    final MainActivity activity;

    public EmptyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // swallows the click
    }
}
