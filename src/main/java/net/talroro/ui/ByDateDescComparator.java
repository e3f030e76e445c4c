/*
 * Orders VideoItems newest first by getLastModified, for VideoList.getSortedByDate.
 */
package net.talroro.ui;

import java.util.Comparator;

class ByDateDescComparator implements Comparator {
    final VideoList videoList;

    ByDateDescComparator(VideoList videoList) {
        this.videoList = videoList;
    }

    public int compare(Object obj, Object obj2) {
        return compareByDateDesc((VideoItem) obj, (VideoItem) obj2);
    }

    public int compareByDateDesc(VideoItem videoItem, VideoItem videoItem2) {
        if (videoItem.getLastModified() == videoItem2.getLastModified()) {
            return 0;
        }
        // Uses explicit branches rather than subtraction because the values are long; larger
        // timestamps sort earlier, and equal ones return 0.
        return videoItem.getLastModified() > videoItem2.getLastModified() ? -1 : 1;
    }
}
