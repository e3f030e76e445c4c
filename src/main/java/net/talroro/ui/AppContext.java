/*
 * Holds one process-wide application Context: init stores it and ignores null, and getContext
 * throws until init has stored one.
 */
package net.talroro.ui;

import android.content.Context;

public class AppContext {
    private static Context context;

    public static final Context getContext() {
        if (context == null) {
            throw new RuntimeException("context can not be null");
        }
        return context;
    }

    public static final void init(Context context) {
        if (context != null) {
            AppContext.context = context.getApplicationContext();
        }
    }
}
