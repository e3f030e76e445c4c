/*
 * Process-wide holder of the scanned VideoItems. reload clears loaded and runs LoadVideosRunnable
 * on BackgroundExecutor, which replaces the list and sets loaded again, and callers poll isLoaded.
 * The sorted getters return copies, while getVideos hands out the live list.
 */
package net.talroro.ui;

import java.util.ArrayList;
import java.util.Collections;

public class VideoList {
    private static VideoList instance;
    boolean loaded;
    /**
     * Filled and cleared by LoadVideosRunnable on a background thread and read here without
     * locking.
     */
    ArrayList<VideoItem> videos = new ArrayList();

    private VideoList() {
    }

    public static VideoList getInstance() {
        if (instance == null) {
            instance = new VideoList();
        }
        return instance;
    }

    public ArrayList<VideoItem> getSortedByDate() {
        // Copying first keeps the sort from changing the shared list's order.
        ArrayList<VideoItem> arrayList = new ArrayList();
        for (int i = 0; i < this.videos.size(); i++) {
            arrayList.add(this.videos.get(i));
        }
        Collections.sort(arrayList, new ByDateDescComparator(this));
        return arrayList;
    }

    public ArrayList<VideoItem> getSortedByName() {
        ArrayList<VideoItem> arrayList = new ArrayList();
        for (int i = 0; i < this.videos.size(); i++) {
            arrayList.add(this.videos.get(i));
        }
        Collections.sort(arrayList, new ByNameComparator(this));
        return arrayList;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    /**
     * Matches getFilePath exactly and returns the first match, or null if there is none; the key
     * is a path, not its MD5.
     */
    public VideoItem findByKey(String str) {
        int i = 0;
        while (i < this.videos.size()) {
            if (((VideoItem) this.videos.get(i)).getFilePath().equals(str)) {
                return (VideoItem) this.videos.get(i);
            }
            i++;
        }
        return null;
    }

    /**
     * Returns the live list, so changes made by the caller or by a later reload show through it.
     */
    public ArrayList<VideoItem> getVideos() {
        return this.videos;
    }

    public ArrayList<VideoItem> getSortedByDuration() {
        ArrayList<VideoItem> arrayList = new ArrayList();
        for (int i = 0; i < this.videos.size(); i++) {
            arrayList.add(this.videos.get(i));
        }
        Collections.sort(arrayList, new ByDurationComparator(this));
        return arrayList;
    }

    /**
     * Returns at once; poll isLoaded to learn when the scan has finished. The flag drops here, so
     * a poll posted before the scan thread starts does not take the old list as the new one.
     */
    public void reload() {
        this.loaded = false;
        BackgroundExecutor.execute(new LoadVideosRunnable(this));
    }
}
