/*
 * Pixel helpers that read resources through AppContext, so AppContext.init must have run first.
 */
package net.talroro.ui;

import android.content.res.Resources;

public class Dimens {
    /**
     * Rounds to the nearest pixel at the app's screen density.
     */
    public static int dpToPx(float dp) {
        // At density 1.5, 3 dp gives 4.5, which rounds to 5 px.
        return Math.round(dp * AppContext.getContext().getResources().getDisplayMetrics().density);
    }

    /**
     * The system's status_bar_height dimension, or 0 when the system has none.
     */
    public static int getStatusBarHeight() {
        Resources resources = AppContext.getContext().getResources();
        // The dimension is looked up by name in the system's android package; an id of 0 means it
        // was not found.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
