/*
 * Picasso callback for a row whose thumbnail file failed to load. It falls back to the bitmap
 * cached under the video's file path, or else builds one from the video and caches it. onSuccess
 * has nothing to do, since Picasso has already set the image.
 */
package net.talroro.ui;

import android.graphics.Bitmap;

import com.squareup.picasso.Callback;

class ThumbnailLoadCallback implements Callback {
    final VideoViewHolder holder;

    final VideoItem item;

    final VideoListAdapter adapter;

    ThumbnailLoadCallback(VideoListAdapter adapter, VideoItem item, VideoViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
        Bitmap bitmap = BitmapCache.getInstance().getBitmap(item.getFilePath());
        if (bitmap != null) {
            holder.thumbnail.setImageBitmap(bitmap);
        } else {
            bitmap = VideoScanner.createThumbnail(item.getFilePath());
            if (bitmap != null) {
                holder.thumbnail.setImageBitmap(bitmap);
                BitmapCache.getInstance().putBitmap(item.getFilePath(), bitmap);
            }
        }
    }
}
