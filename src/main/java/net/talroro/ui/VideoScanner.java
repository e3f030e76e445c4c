/*
 * Builds the list of videos on external storage and supplies the media helpers around it.
 * scanVideos walks every file with one of thirteen extensions after loading MediaStore rows into
 * videoMap, keyed by the MD5 of each path. A file the map knows reuses its row, with a thumbnail
 * load and the resolution filled in where missing; an unknown file is probed with MediaPlayer and
 * MediaMetadataRetriever. A file is kept only if isLargeFile passes and a second check holds:
 * getSizeMb above 1000 for known files, or a probed duration above 1000 for new ones.
 */
package net.talroro.ui;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class VideoScanner {
    /**
     * Rebuilt by each loadMediaStore call that gets a cursor and read by scanVideos; it persists
     * between scans.
     */
    private static HashMap<String, VideoItem> videoMap = new HashMap();

    /**
     * Returns what MediaPlayer.getDuration reports in milliseconds. If setting the source or
     * preparing fails, the error is printed and getDuration is still called before the player is
     * released.
     */
    public static int getVideoDuration(String str) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(str);
            mediaPlayer.prepare();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        int duration = mediaPlayer.getDuration();
        mediaPlayer.release();
        return duration;
    }

    /**
     * Formats milliseconds as minutes and seconds with at least two digits each: 75000 gives
     * "01:15" and 9000 gives "00:09". Minutes do not roll over into hours, so 3725000 gives
     * "62:05".
     */
    public static String formatDuration(int i) {
        int i2 = i / 1000;
        if (i2 < 60) {
            return i2 < 10 ? "00:0" + i2 : "00:" + i2;
        } else {
            int i3 = i2 / 60;
            i2 %= 60;
            StringBuilder append = new StringBuilder().append(i3 < 10 ? "0" + i3 + ":" : i3 + ":");
            return i2 < 10 ? append + "0" + i2 : append + "" + i2;
        }
    }

    public static ArrayList<VideoItem> scanVideos() {
        System.currentTimeMillis();
        System.currentTimeMillis();
        // The final true makes the walk recurse through every subdirectory.
        Collection<File> files = FileUtils.listFiles(Environment.getExternalStorageDirectory(), new String[]{IntentExtras.VIDEO_EXTENSION_1, IntentExtras.VIDEO_EXTENSION_2, IntentExtras.VIDEO_EXTENSION_3, IntentExtras.VIDEO_EXTENSION_4, IntentExtras.VIDEO_EXTENSION_5, IntentExtras.VIDEO_EXTENSION_6, IntentExtras.VIDEO_EXTENSION_7, IntentExtras.VIDEO_EXTENSION_8, IntentExtras.VIDEO_EXTENSION_9, IntentExtras.VIDEO_EXTENSION_10, IntentExtras.VIDEO_EXTENSION_11, IntentExtras.VIDEO_EXTENSION_12, IntentExtras.VIDEO_EXTENSION_13}, true);
        if (files != null) {
            // Refreshed before the loop so that lookups by path use the current MediaStore rows.
            loadMediaStore();
            ArrayList<VideoItem> arrayList = new ArrayList();
            for (File file : files) {
                String path = file.getPath();
                String md5 = Md5Utils.md5(path);
                // Known path: the MediaStore row supplies the name, duration text, date and
                // resolution, and no MediaPlayer probe is made.
                if (videoMap.containsKey(md5)) {
                    VideoItem videoItem = (VideoItem) videoMap.get(md5);
                    if (isLargeFile(file)) {
                        if (videoItem.getSizeMb() > 1000) {
                            if (TextUtils.isEmpty(videoItem.getThumbnailPath())) {
                                // The loader stores the thumbnail in BitmapCache; the item's own
                                // thumbnail path stays empty.
                                BackgroundExecutor.execute(new ThumbnailLoader(path));
                            }
                            // A zero width and height from MediaStore reads as "0x0", so the first
                            // frame is measured instead; getResolution returns "" if that fails.
                            if (videoItem.getResolution().equals("0x0")) {
                                videoItem.setResolution(getResolution(path));
                            } else if (TextUtils.isEmpty(videoItem.getResolution())) {
                                videoItem.setResolution(getResolution(path));
                            }
                            arrayList.add(videoItem);
                        }
                    }
                } else {
                    // Unknown path: the duration is probed before the size check, so MediaPlayer
                    // opens every unlisted file.
                    String name = file.getName();
                    int duration = getVideoDuration(path);
                    if (isLargeFile(file) && duration > 1000) {
                        String formatDuration = formatDuration(duration);
                        long lastModified = file.lastModified();
                        String resolution = getResolution(path);
                        // These items get an empty thumbnail path, and their date comes from
                        // file.lastModified.
                        arrayList.add(new VideoItem(name, path, formatDuration, duration, lastModified, resolution, ""));
                    }
                }
            }
            return arrayList;
        }
        return null;
    }

    /**
     * Renames to the new base name in the same directory and keeps the extension: "/v/clip.mp4"
     * with "new" gives "/v/new.mp4". A name without a dot keeps the whole name as its extension,
     * so "clip" gives "new.clip". Errors and a false renameTo result are ignored.
     */
    public static void renameFile(String str, String str2) {
        try {
            File file = new File(str);
            String parent = file.getParent();
            String name = file.getName();
            String substring = name.substring(name.lastIndexOf(".") + 1);
            substring = parent + File.separator + str2 + "." + substring;
            file.renameTo(new File(substring));
        } catch (Throwable th) {
        }
    }

    /**
     * Tries each path in turn; a failed delete does not stop the loop and is not reported.
     */
    public static void deleteFiles(ArrayList<String> arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            try {
                new File((String) arrayList.get(i)).delete();
            } catch (Throwable th) {
            }
        }
    }

    /**
     * True only when the file exists and FileInputStream.available reports more than 1 MiB
     * (1048576 bytes); any error yields false.
     */
    private static boolean isLargeFile(File file) {
        boolean z = false;
        try {
            if (file.exists()) {
                try (FileInputStream inputStream = new FileInputStream(file)) {
                    if (inputStream.available() > 1024 * 1024) {
                        z = true;
                    }
                }
            }
        } catch (Throwable th) {
        }
        return z;
    }

    /**
     * Measures the first frame MediaMetadataRetriever returns and gives "WIDTHxHEIGHT", e.g.
     * "1920x1080", or "" if the source or frame cannot be read; the retriever is released on both
     * paths.
     */
    public static String getResolution(String str) {
        String str2;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(str);
            Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime();
            str2 = frameAtTime.getWidth() + "x" + frameAtTime.getHeight();
            try {
                mediaMetadataRetriever.release();
                return str2;
            } catch (Throwable th2) {
                return str2;
            }
        } catch (Throwable th3) {
            str2 = "";
            try {
                mediaMetadataRetriever.release();
                return str2;
            } catch (Throwable th4) {
                return str2;
            }
        }
    }

    /**
     * Scales a frame to 60 by 40 dp without filtering and returns null if no frame is read; if
     * reading succeeds but scaling throws, the unscaled frame is returned.
     */
    public static Bitmap createThumbnail(String str) {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(str);
            bitmap = mediaMetadataRetriever.getFrameAtTime();
            bitmap = Bitmap.createScaledBitmap(bitmap, Dimens.dpToPx(60.0f), Dimens.dpToPx(40.0f), false);
            try {
                mediaMetadataRetriever.release();
            } catch (Throwable th2) {
            }
        } catch (Throwable th3) {
            try {
                mediaMetadataRetriever.release();
            } catch (Throwable th4) {
            }
        }
        return bitmap;
    }

    /**
     * Runs one MediaStore video query plus one thumbnail query per row. A null cursor leaves
     * videoMap as it was; otherwise the map is cleared and rebuilt.
     */
    private static void loadMediaStore() {
        Cursor query = AppContext.getContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_data", "duration", "width", "height", "_display_name", "date_added"}, null, null, null);
        if (query != null) {
            videoMap.clear();
            if (query.getCount() != 0) {
                while (query.moveToNext()) {
                    String str = "";
                    int i = query.getInt(query.getColumnIndex("_id"));
                    Cursor query2 = AppContext.getContext().getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, new String[]{"_data", "video_id"}, "video_id=" + i, null, null);
                    // Only the first thumbnail row for the video is used; if there is none, the
                    // thumbnail path stays "".
                    if (query2.moveToFirst()) {
                        str = query2.getString(query2.getColumnIndex("_data"));
                    }
                    query2.close();
                    String string = query.getString(query.getColumnIndex("_data"));
                    String string2 = query.getString(query.getColumnIndex("_display_name"));
                    long dateAdded = query.getLong(query.getColumnIndex("date_added"));
                    // The duration is read as a long and narrowed to int before formatting.
                    int i2 = (int) query.getLong(query.getColumnIndex("duration"));
                    String formatDuration = formatDuration(i2);
                    String str2 = query.getInt(query.getColumnIndex("width")) + "x" + query.getInt(query.getColumnIndex("height"));
                    VideoItem videoItem = new VideoItem(string2, string, formatDuration, i2, dateAdded, str2, str);
                    String md5 = Md5Utils.md5(string);
                    // If two rows share a path, the first one read is kept.
                    if (!videoMap.containsKey(md5)) {
                        videoMap.put(md5, videoItem);
                    }
                }
            }
            query.close();
        }
    }
}
