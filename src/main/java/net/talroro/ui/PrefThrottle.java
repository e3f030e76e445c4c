/*
 * Same gate as PrefDailyCounter, but with a count that never resets by day. recordTime stores the
 * time under key and adds one to countKey. shouldShow needs both the interval passed and the count
 * below limit.
 */
package net.talroro.ui;

import android.content.SharedPreferences;

public class PrefThrottle {

    final long intervalMillis;
    final SharedPreferences preferences;
    final String key;

    public static int readCount(SharedPreferences prefs, String countKey) {
        return prefs.getInt(countKey, 0);
    }

    final int limit;
    final String countKey;

    /**
     * The old time is overwritten and the count grows on any day; for example, 4 becomes 5. j is
     * the time to store.
     */
    public void recordTime(long j) {
        int count = getCount();
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong(key, j);
        edit.putInt(countKey, count + 1);
        edit.apply();
    }

    public PrefThrottle(SharedPreferences preferences, String key, long intervalMillis, String countKey, int limit) {
        this(preferences, key, intervalMillis, countKey, limit, false);
    }

    public boolean shouldShow(long j) {
        return isIntervalElapsed(j) && isUnderLimit(j);
    }

    public PrefThrottle(SharedPreferences preferences, String key, long intervalMillis, String countKey, int limit, boolean initializeLastTimeToNow) {
        if (preferences == null || key == null) {
            throw new NullPointerException();
        }
        this.preferences = preferences;
        this.key = key;
        this.intervalMillis = intervalMillis;
        this.countKey = countKey;
        this.limit = limit;
        if (initializeLastTimeToNow && !this.preferences.contains(this.key)) {
            SharedPreferences.Editor edit = this.preferences.edit();
            edit.putLong(this.key, System.currentTimeMillis());
            edit.apply();
        }
    }

    public long getLastTime() {
        return this.preferences.getLong(this.key, 0);
    }

    public boolean isIntervalElapsed(long j) {
        // The test is strict: with an interval of 60000 and a last time of 1000, j of 61000 gives
        // false and 61001 gives true.
        return j - getLastTime() > this.intervalMillis;
    }

    public boolean isUnderLimit(long j) {
        // The time argument is not used. Once the stored count reaches limit, shouldShow stays
        // false while countKey holds that value.
        return getCount() < this.limit;
    }

    public int getCount() {
        return this.preferences.getInt(this.countKey, 0);
    }
}
