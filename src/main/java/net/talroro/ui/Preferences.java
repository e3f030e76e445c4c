package net.talroro.ui;

/**
 * Typed accessors over SharedPrefs keys. Check which key a setter writes before reusing it.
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

    public String getHistoryItem3() {
        return SharedPrefs.getString2(IntentExtras.KEY_HISTORY_3, "");
    }

    public String getHistoryItem0() {
        return SharedPrefs.getString2(IntentExtras.KEY_HISTORY_0, "");
    }

    public void setLastQuery(String str) {
        SharedPrefs.putString2(IntentExtras.KEY_LAST_QUERY, str);
    }

    /**
     * Read and write are separate calls; do not increment from several threads at once.
     */
    public void incrementLaunchCount() {
        SharedPrefs.putInt2(IntentExtras.KEY_LAUNCH_COUNT, getLaunchCount() + 1);
    }

    /**
     * Writes KEY_HISTORY_3, the slot getHistoryItem3 reads.
     */
    public void setHistoryKeyword(String str) {
        SharedPrefs.putString2(IntentExtras.KEY_HISTORY_3, str);
    }

    public void clearPendingFlag() {
        SharedPrefs.putBoolean2(IntentExtras.KEY_PENDING, false);
    }

    /**
     * True until markFirstRunDone has stored false.
     */
    public boolean isFirstRun() {
        return SharedPrefs.getBoolean2(IntentExtras.KEY_FIRST_RUN, true);
    }

    public String getLastQuery() {
        return SharedPrefs.getString2(IntentExtras.KEY_LAST_QUERY, "");
    }

    public String getHistoryItem1() {
        return SharedPrefs.getString2(IntentExtras.KEY_HISTORY_1, "");
    }

    /**
     * Writes KEY_HISTORY_0, the slot getHistoryItem0 reads.
     */
    public void setHistoryItem4(String str) {
        SharedPrefs.putString2(IntentExtras.KEY_HISTORY_0, str);
    }

    /**
     * False until enableKey has been called.
     */
    public boolean isKeyEnabled() {
        return SharedPrefs.getBoolean2(IntentExtras.KEY_ENABLED, false);
    }

    public void setHistoryItem2(String str) {
        SharedPrefs.putString2(IntentExtras.KEY_HISTORY_2, str);
    }

    /**
     * Reads KEY_PENDING, which clearPendingFlag sets to false; unset means true.
     */
    public boolean isNotified() {
        return SharedPrefs.getBoolean2(IntentExtras.KEY_PENDING, true);
    }

    public void markFirstRunDone() {
        SharedPrefs.putBoolean2(IntentExtras.KEY_FIRST_RUN, false);
    }

    /**
     * Counts entries SearchHistory.addToHistory has stored; zero when never written.
     */
    public int getLaunchCount() {
        return SharedPrefs.getInt2(IntentExtras.KEY_LAUNCH_COUNT, 0);
    }

    /**
     * Writes KEY_HISTORY_4, the slot getHistoryItem4 reads.
     */
    public void setHistoryItem0(String str) {
        SharedPrefs.putString2(IntentExtras.KEY_HISTORY_4, str);
    }

    public String getHistoryItem4() {
        return SharedPrefs.getString2(IntentExtras.KEY_HISTORY_4, "");
    }

    public void enableKey() {
        SharedPrefs.putBoolean2(IntentExtras.KEY_ENABLED, true);
    }

    /**
     * Writes KEY_HISTORY_1, the slot getHistoryItem1 reads.
     */
    public void setSearchText(String str) {
        SharedPrefs.putString2(IntentExtras.KEY_HISTORY_1, str);
    }

    public void clearTipFlag() {
        SharedPrefs.putBoolean2(IntentExtras.KEY_TIP_PENDING, false);
    }

    public void clearScanFlag() {
        SharedPrefs.putBoolean2(IntentExtras.KEY_SCAN_NEEDED, false);
    }

    /**
     * True until clearScanFlag stores false.
     */
    public boolean isScanNeeded() {
        return SharedPrefs.getBoolean2(IntentExtras.KEY_SCAN_NEEDED, true);
    }

    public String getHistoryItem2() {
        return SharedPrefs.getString2(IntentExtras.KEY_HISTORY_2, "");
    }

    /**
     * True until clearTipFlag stores false.
     */
    public boolean isTipPending() {
        return SharedPrefs.getBoolean2(IntentExtras.KEY_TIP_PENDING, true);
    }
}
