/*
 * Moves from the init screen to the main screen. It starts MainActivity, then finishes
 * InitActivity so back navigation does not return to it.
 */
package net.talroro.ui;

import android.content.Intent;

import com.video.player.activity.InitActivity;
import com.video.player.activity.MainActivity;

public class InitToMainRunnable implements Runnable {
    final InitActivity activity;

    public InitToMainRunnable(InitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
