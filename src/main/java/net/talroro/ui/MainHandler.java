/*
 * Handler tied to the main screen that turns message code 1 into a MainActivity.pollScanner call
 * and ignores every other code. RefreshAnimationEndListener posts code 1 with a 200 ms delay.
 */
package net.talroro.ui;

import android.os.Handler;
import android.os.Message;

import com.video.player.activity.MainActivity;

public class MainHandler extends Handler {
    final MainActivity activity;

    public MainHandler(MainActivity context) {
        this.activity = context;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 1:
                MainActivity.pollScanner(activity);
                break;
            default:
                break;
        }
    }
}
