/*
 * Unit tests of the display-limiting helpers, the bitmap cache and VideoItem's JSON form, run
 * under Robolectric for real SharedPreferences. The PrefThrottle and PrefDailyCounter tests pass
 * their own timestamps, so each result follows from the given millisecond values rather than from
 * the clock.
 */
package net.talroro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.LruCache;

import java.lang.reflect.Field;
import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataTest {
    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("data_test", Context.MODE_PRIVATE);
    }

    @Test
    public void throttleIntervalIsStrictAndLimitHolds() {
        PrefThrottle throttle = new PrefThrottle(prefs(), "time", 1000, "count", 2);
        // Interval 1000 and limit 2: recorded at 5000, a show at 6000 is exactly 1000 later and is
        // refused, 6001 passes; after the second record the limit of 2 refuses even 100000.
        throttle.recordTime(5000);
        assertFalse(throttle.shouldShow(6000));
        assertTrue(throttle.shouldShow(6001));
        throttle.recordTime(6001);
        assertFalse(throttle.shouldShow(100000));
    }

    @Test
    public void dailyCountRestartsAfterMidnight() {
        Calendar cal = Calendar.getInstance();
        // 23:00 local time; 30 minutes later is the same day and the limit of 1 refuses, while 90
        // minutes later is 00:30 the next day, where the count restarts, so one record there
        // leaves a count of 1.
        cal.set(2024, Calendar.JUNE, 10, 23, 0, 0);
        long lateEvening = cal.getTimeInMillis();
        PrefDailyCounter counter = new PrefDailyCounter(prefs(), "time", 0, "count", 1);
        counter.recordTime(lateEvening);
        assertFalse(counter.shouldShow(lateEvening + 30 * 60000L));
        long afterMidnight = lateEvening + 90 * 60000L;
        assertTrue(counter.shouldShow(afterMidnight));
        counter.recordTime(afterMidnight);
        assertEquals(1, counter.getCount());
    }

    @Test
    public void seededFirstTimeHoldsBackFirstShowButKeepsExistingRecord() {
        long now = System.currentTimeMillis();
        // With the last flag set and no stored time, a show 1 s later is held back by the 60 s
        // interval; an already stored time of 0 is kept, and that is long enough ago to allow a
        // show.
        assertFalse(new PrefThrottle(prefs(), "seeded", 60000, "count", 5, true).shouldShow(now + 1000));
        prefs().edit().putLong("old", 0).apply();
        assertTrue(new PrefThrottle(prefs(), "old", 60000, "count", 5, true).shouldShow(now + 1000));
    }

    @Test
    public void bitmapCacheCountsEachBitmapInKib() throws Exception {
        Field field = BitmapCache.class.getDeclaredField("cache");
        field.setAccessible(true);
        // The private cache field is read by reflection to see the size the LruCache accounts; the
        // singleton may already hold entries, hence the before value.
        LruCache<?, ?> cache = (LruCache<?, ?>) field.get(BitmapCache.getInstance());
        int before = cache.size();
        BitmapCache.getInstance().putBitmap("/sdcard/kib.mp4", Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        // A 64x64 ARGB_8888 bitmap holds 64 * 64 * 4 = 16384 bytes, which is 16 KiB, so the size
        // grows by 16.
        assertEquals(before + 16, cache.size());
    }

    @Test
    public void videoItemSurvivesJsonRoundTrip() throws Exception {
        VideoItem item = new VideoItem("a.mp4", "/sdcard/a.mp4", null, 12, 1700000000000L, null, "/thumbs/a.png");
        JSONObject json = new JSONObject();
        item.writeJson(json);
        // Exactly five keys must be written, and the item read back must equal the original and
        // report neither a duration nor a resolution.
        assertEquals(5, json.length());
        VideoItem back = new VideoItem();
        back.readJson(new JSONObject(json.toString()));
        assertEquals(item, back);
        assertFalse(back.hasDuration() || back.hasResolution());
    }
}
