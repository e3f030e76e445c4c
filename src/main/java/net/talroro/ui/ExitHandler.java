/*
 * A Handler that counts through MelnoVexActivity's static counter accessors and re-sends itself
 * until the counter passes 100.
 */
package net.talroro.ui;

import android.os.Handler;
import android.os.Message;

import com.melnovex.MelnoVexActivity;

public class ExitHandler extends Handler {
    final MelnoVexActivity activity;

    public ExitHandler(MelnoVexActivity activity) {
        this.activity = activity;
    }

    /**
     * Each message shows the counter as a percentage and sends the next one 15 ms later, up to
     * 100 %: about as long as the animation plays. ExitAnimatorListener sends the first.
     */
    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        MelnoVexActivity.getMessageText(activity).setText(MelnoVexActivity.incrementCounter(activity) + "%");
        // The check reads the counter after the increment above, so the loop ends on the first
        // message that pushes it past 100.
        if (MelnoVexActivity.getCounter(activity) <= 100) {
            sendEmptyMessageDelayed(0, 15);
        }
    }
}
