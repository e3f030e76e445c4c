/*
 * Gates a repeated action through SharedPreferences with two checks: enough time must have passed
 * since the last record, and fewer than limit records may exist on the current day. recordTime
 * stores the time under key and a per-day count under countKey, and shouldShow reads both back.
 * Within this class only recordTime and the constructor write either key.
 */
package net.talroro.ui;

import android.content.SharedPreferences;

public class PrefDailyCounter {

    final long intervalMillis;

    public static int readGatedCount(SharedPreferences prefs, String lastTimeKey, String countKey, long nowTime) {
        if (TimeUtils.isSameDay(prefs.getLong(lastTimeKey, 0), nowTime)) {
            return prefs.getInt(countKey, 0);
        }
        return 0;
    }

    final SharedPreferences preferences;
    final String key;
    final String countKey;

    public void recordTime(long nowTime) {
        long lastRecordedTime = getLastTime();
        int count = getCount();
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong(key, nowTime);
        // the count starts over when the previous record is from another day
        edit.putInt(countKey, TimeUtils.isSameDay(nowTime, lastRecordedTime) ? count + 1 : 1);
        edit.apply();
    }

    public long getLastTime() {
        return this.preferences.getLong(this.key, 0);
    }

    public PrefDailyCounter(SharedPreferences preferences, String key, long intervalMillis, String countKey, int limit) {
        this(preferences, key, intervalMillis, countKey, limit, false);
    }

    final int limit;

    public boolean isIntervalElapsed(long nowTime) {
        // The test is strict. With intervalMillis 60000 and a last time of 1000, nowTime 61000
        // gives false and 61001 gives true. An absent key reads as 0.
        return nowTime - getLastTime() > this.intervalMillis;
    }

    public boolean shouldShow(long nowTime) {
        return isIntervalElapsed(nowTime) && isUnderLimit(nowTime);
    }

    public int getCount() {
        return this.preferences.getInt(this.countKey, 0);
    }

    /**
     * A count from an earlier day reads as 0. With limit 3, a stored 3 from yesterday passes,
     * while a stored 3 from today fails.
     */
    public boolean isUnderLimit(long nowTime) {
        int gatedCount = 0;
        if (TimeUtils.isSameDay(nowTime, getLastTime())) {
            gatedCount = getCount();
        }
        return gatedCount < this.limit;
    }

    public PrefDailyCounter(SharedPreferences preferences, String key, long intervalMillis, String countKey, int limit, boolean initializeLastTimeToNow) {
        if (preferences == null || key == null) {
            throw new NullPointerException();
        }
        this.preferences = preferences;
        this.key = key;
        this.intervalMillis = intervalMillis;
        this.countKey = countKey;
        this.limit = limit;
        // The time is seeded only when key is absent, so an existing record is kept. On a first
        // run, the first interval is then measured from construction rather than from 0.
        if (initializeLastTimeToNow && !this.preferences.contains(this.key)) {
            SharedPreferences.Editor edit = this.preferences.edit();
            edit.putLong(this.key, System.currentTimeMillis());
            edit.apply();
        }
    }
}
