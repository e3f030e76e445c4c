/*
 * Background task that extracts a thumbnail for one video path and caches it in BitmapCache under
 * that path; a null result caches nothing.
 */
package net.talroro.ui;

import android.graphics.Bitmap;

/**
 * 线程获取缩略图
 */
final class ThumbnailLoader implements Runnable {
    final String path;

    ThumbnailLoader(String str) {
        this.path = str;
    }

    public void run() {
        Bitmap createThumbnail = VideoScanner.createThumbnail(this.path);
        if (createThumbnail != null) {
            BitmapCache.getInstance().putBitmap(this.path, createThumbnail);
        }
    }
}
