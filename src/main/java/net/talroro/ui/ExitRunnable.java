/*
 * Closes the MelnoVexActivity it was built with whenever it runs.
 */
package net.talroro.ui;

import com.melnovex.MelnoVexActivity;

public class ExitRunnable implements Runnable {
    final MelnoVexActivity activity;

    public ExitRunnable(MelnoVexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
