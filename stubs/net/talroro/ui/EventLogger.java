// Stand-in for the ad SDK's event logger (not the real SDK): events go to the Android log.
package net.talroro.ui;

import android.util.Log;

public class EventLogger {
    private static final String TAG = "EventLogger";

    public static void logEvent(String event) {
        Log.i(TAG, event);
    }

    public static void logEventWithValue(String event, String value) {
        Log.i(TAG, event + "=" + value);
    }
}
