/*
 * Orders VideoItems by file name, for VideoList.getSortedByName.
 */
package net.talroro.ui;

import java.util.Comparator;

class ByNameComparator implements Comparator {
    final VideoList videoList;

    ByNameComparator(VideoList videoList) {
        this.videoList = videoList;
    }

    public int compare(Object obj, Object obj2) {
        return compareByName((VideoItem) obj, (VideoItem) obj2);
    }

    public int compareByName(VideoItem videoItem, VideoItem videoItem2) {
        // String.compareTo compares UTF-16 code units, so uppercase letters sort before lowercase
        // ones: "Zoo" comes before "apple".
        return videoItem.getFileName().compareTo(videoItem2.getFileName());
    }
}
