/*
 * A singleton over two preference keys that only reads and writes them. Incrementing the count and
 * comparing the saved version with AppVersion.getCurrent are left to the caller.
 */
package net.talroro.ui;

/**
 * How many times the exit screen has opened since this app version was first seen, kept in the
 * app's preferences through SharedPrefs.
 */
public class LaunchCounter {
    private static final String KEY_VERSION = "exit_launch_version";
    private static final String KEY_COUNT = "exit_launch_count";

    private static final LaunchCounter instance = new LaunchCounter();

    public static LaunchCounter getInstance() {
        return instance;
    }

    /**
     * null until saveVersion has been called once.
     */
    public String getSavedVersion() {
        return SharedPrefs.getString(KEY_VERSION, null);
    }

    public int getCount() {
        // Returns 0 until setCount stores a value.
        return SharedPrefs.getInt(KEY_COUNT, 0);
    }

    public void setCount(int count) {
        SharedPrefs.putInt(KEY_COUNT, count);
    }

    public void saveVersion() {
        // Stores an empty string when AppVersion cannot read the package.
        SharedPrefs.putString(KEY_VERSION, AppVersion.getCurrent());
    }

    /**
     * SharedPrefs applies each write as it is made, so nothing is left to save here.
     */
    public void save() {
    }
}
