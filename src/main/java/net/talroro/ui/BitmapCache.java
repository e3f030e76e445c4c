package net.talroro.ui;

import android.graphics.Bitmap;
import android.util.LruCache;

public class BitmapCache {
    private static BitmapCache instance;
    private LruCache<String, Bitmap> cache;
    /**
     * An eighth of the heap limit in KiB, e.g. a 256 MiB heap gives 32768; sizeOf counts each
     * bitmap in KiB against it.
     */
    int maxSize = (((int) (Runtime.getRuntime().maxMemory() / 1024)) / 8);

    private BitmapCache() {
        this.cache = new LruCache<String, Bitmap>(this.maxSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount() / 1024;
            }
        };
    }

    public static BitmapCache getInstance() {
        if (instance == null) {
            instance = new BitmapCache();
        }
        return instance;
    }

    public Bitmap getBitmap(String str) {
        // Keys are MD5 of the path, so lookups must pass exactly the string used when storing.
        return (Bitmap) this.cache.get(Md5Utils.md5(str));
    }

    public void putBitmap(String str, Bitmap bitmap) {
        this.cache.put(Md5Utils.md5(str), bitmap);
    }
}
