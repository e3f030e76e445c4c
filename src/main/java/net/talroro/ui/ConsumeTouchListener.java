/*
 * Consumes every touch on the view it is set on, because onTouch always returns true.
 */
package net.talroro.ui;

import android.view.MotionEvent;
import android.view.View;

import com.video.player.activity.MainActivity;

public class ConsumeTouchListener implements View.OnTouchListener {
    final MainActivity activity;

    public ConsumeTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
