package net.talroro.ui;

import android.content.SharedPreferences;

/**
 * How many times the exit screen has opened since this app version was first seen, kept in the
 * app's preferences. setCount and saveVersion are written only by save.
 */
public class LaunchCounter {
    private static final String KEY_VERSION = "exit_launch_version";
    private static final String KEY_COUNT = "exit_launch_count";

    private static final LaunchCounter instance = new LaunchCounter();

    private SharedPreferences.Editor editor;

    public static LaunchCounter getInstance() {
        return instance;
    }

    private SharedPreferences getPrefs() {
        return AppContext.getContext().getSharedPreferences(IntentExtras.PREFS_NAME, 0);
    }

    private SharedPreferences.Editor getEditor() {
        if (editor == null) {
            editor = getPrefs().edit();
        }
        return editor;
    }

    /**
     * null until saveVersion has been saved once.
     */
    public String getSavedVersion() {
        return getPrefs().getString(KEY_VERSION, null);
    }

    public int getCount() {
        return getPrefs().getInt(KEY_COUNT, 0);
    }

    public void setCount(int count) {
        getEditor().putInt(KEY_COUNT, count);
    }

    public void saveVersion() {
        getEditor().putString(KEY_VERSION, AppVersion.getCurrent());
    }

    public void save() {
        getEditor().apply();
        editor = null;
    }
}
