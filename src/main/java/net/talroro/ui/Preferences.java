/*
 * Reads and writes single SharedPrefs entries under fixed IntentExtras keys: five search-history
 * slots with a counter, a last-played string and several flags. Each getter supplies its own
 * default for an unset key, and every call goes through SharedPrefs, so none of them work before
 * AppContext.init. SearchHistory is what fills the slots and counter.
 */
package net.talroro.ui;

/**
 * Typed accessors over SharedPrefs keys.
 */
public class Preferences {
    private static Preferences instance;

    private Preferences() {
    }

    public static Preferences getInstance() {
        if (instance == null) {
            instance = new Preferences();
        }
        return instance;
    }

    /**
     * History slots return "" when unset; SearchHistory.getHistory skips empty slots.
     */
    public String getHistoryItem3() {
        return SharedPrefs.getString(IntentExtras.KEY_HISTORY_3, "");
    }

    public String getHistoryItem0() {
        return SharedPrefs.getString(IntentExtras.KEY_HISTORY_0, "");
    }

    public void setLastPlayed(String str) {
        SharedPrefs.putString(IntentExtras.KEY_LAST_PLAYED, str);
    }

    /**
     * Reads and then writes, so a count of 4 becomes 5; the count has no upper bound, and
     * SearchHistory treats any value of 5 or more the same way.
     */
    public void incrementHistoryCount() {
        SharedPrefs.putInt(IntentExtras.KEY_HISTORY_COUNT, getHistoryCount() + 1);
    }

    public void setHistoryItem3(String str) {
        SharedPrefs.putString(IntentExtras.KEY_HISTORY_3, str);
    }

    public void clearHintFlag() {
        SharedPrefs.putBoolean(IntentExtras.KEY_HINT_PENDING, false);
    }

    /**
     * Unset means true, so a fresh install reports a first run until markFirstRunDone stores
     * false.
     */
    public boolean isFirstRun() {
        return SharedPrefs.getBoolean(IntentExtras.KEY_FIRST_RUN, true);
    }

    /**
     * Returns "" until setLastPlayed has stored a value.
     */
    public String getLastPlayed() {
        return SharedPrefs.getString(IntentExtras.KEY_LAST_PLAYED, "");
    }

    public String getHistoryItem1() {
        return SharedPrefs.getString(IntentExtras.KEY_HISTORY_1, "");
    }

    public void setHistoryItem0(String str) {
        SharedPrefs.putString(IntentExtras.KEY_HISTORY_0, str);
    }

    /**
     * Unset means false until enableKey stores true.
     */
    public boolean isKeyEnabled() {
        return SharedPrefs.getBoolean(IntentExtras.KEY_ENABLED, false);
    }

    public void setHistoryItem2(String str) {
        SharedPrefs.putString(IntentExtras.KEY_HISTORY_2, str);
    }

    /**
     * Reads KEY_HINT_PENDING, which clearHintFlag sets to false; unset means true.
     */
    public boolean isHintPending() {
        return SharedPrefs.getBoolean(IntentExtras.KEY_HINT_PENDING, true);
    }

    public void markFirstRunDone() {
        SharedPrefs.putBoolean(IntentExtras.KEY_FIRST_RUN, false);
    }

    /**
     * Unset means 0, which SearchHistory.addToHistory reads as an empty history.
     */
    public int getHistoryCount() {
        return SharedPrefs.getInt(IntentExtras.KEY_HISTORY_COUNT, 0);
    }

    public void setHistoryItem4(String str) {
        SharedPrefs.putString(IntentExtras.KEY_HISTORY_4, str);
    }

    public String getHistoryItem4() {
        return SharedPrefs.getString(IntentExtras.KEY_HISTORY_4, "");
    }

    public void enableKey() {
        SharedPrefs.putBoolean(IntentExtras.KEY_ENABLED, true);
    }

    public void setHistoryItem1(String str) {
        SharedPrefs.putString(IntentExtras.KEY_HISTORY_1, str);
    }

    public void clearTipFlag() {
        SharedPrefs.putBoolean(IntentExtras.KEY_TIP_PENDING, false);
    }

    public void clearScanFlag() {
        SharedPrefs.putBoolean(IntentExtras.KEY_SCAN_NEEDED, false);
    }

    /**
     * Unset means true; clearScanFlag stores false.
     */
    public boolean isScanNeeded() {
        return SharedPrefs.getBoolean(IntentExtras.KEY_SCAN_NEEDED, true);
    }

    public String getHistoryItem2() {
        return SharedPrefs.getString(IntentExtras.KEY_HISTORY_2, "");
    }

    /**
     * Unset means true; clearTipFlag stores false.
     */
    public boolean isTipPending() {
        return SharedPrefs.getBoolean(IntentExtras.KEY_TIP_PENDING, true);
    }
}
