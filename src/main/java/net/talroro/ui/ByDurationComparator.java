/*
 * Orders VideoItems by getSizeMb ascending, for VideoList.getSortedByDuration.
 */
package net.talroro.ui;

import java.util.Comparator;

class ByDurationComparator implements Comparator {
    final VideoList videoList;

    ByDurationComparator(VideoList videoList) {
        this.videoList = videoList;
    }

    public int compare(Object obj, Object obj2) {
        return compareByDuration((VideoItem) obj, (VideoItem) obj2);
    }

    public int compareByDuration(VideoItem videoItem, VideoItem videoItem2) {
        // Returns the difference of the two values: a negative result puts the first item earlier,
        // and zero makes them equal.
        return videoItem.getSizeMb() - videoItem2.getSizeMb();
    }
}
