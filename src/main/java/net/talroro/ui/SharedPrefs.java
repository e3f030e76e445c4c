/*
 * Thin static wrappers over one private SharedPreferences file named by IntentExtras.PREFS_NAME.
 */
package net.talroro.ui;

import android.content.SharedPreferences;

public class SharedPrefs {
    private static SharedPreferences getPrefs() {
        // Looked up on every call through AppContext, so each method throws until AppContext.init
        // has run; mode 0 is MODE_PRIVATE.
        return AppContext.getContext().getSharedPreferences(IntentExtras.PREFS_NAME, 0);
    }

    public static void putInt(String str, int i) {
        // apply updates memory at once and writes to disk in the background without reporting
        // failure.
        getPrefs().edit().putInt(str, i).apply();
    }

    public static int getInt(String str, int i) {
        return getPrefs().getInt(str, i);
    }

    public static void putString(String str, String str2) {
        getPrefs().edit().putString(str, str2).apply();
    }

    public static String getString(String str, String str2) {
        return getPrefs().getString(str, str2);
    }

    public static boolean getBoolean(String str, boolean z) {
        return getPrefs().getBoolean(str, z);
    }

    public static void putBoolean(String str, boolean z) {
        getPrefs().edit().putBoolean(str, z).apply();
    }
}
