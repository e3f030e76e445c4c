package net.talroro.ui;

import java.util.ArrayList;

/**
 * Background scan that refills the shared VideoList; it clears loaded while it runs and sets it
 * again when done.
 */
class LoadVideosRunnable implements Runnable {
    final VideoList videoList;

    LoadVideosRunnable(VideoList videoList) {
        this.videoList = videoList;
    }

    public void run() {
        int i = 0;
        this.videoList.loaded = false;
        ArrayList scanVideos = VideoScanner.scanVideos();
        // A null or empty scan keeps the previous list instead of clearing it, though loaded still
        // becomes true.
        if (scanVideos != null && scanVideos.size() > 0) {
            this.videoList.videos.clear();
            while (i < scanVideos.size()) {
                this.videoList.videos.add((VideoItem) scanVideos.get(i));
                i++;
            }
        }
        this.videoList.loaded = true;
    }
}
