/*
 * Resolves a color resource against the given context's current theme.
 */
package net.talroro.ui;

import android.content.Context;

public class ColorHelper {
    public static int getColor(Context context, int id) {
        return context.getResources().getColor(id, context.getTheme());
    }
}
