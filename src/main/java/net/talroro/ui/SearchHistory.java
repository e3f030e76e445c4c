/*
 * Keeps up to five distinct lowercase search queries in the Preferences history slots and searches
 * the shared VideoList by file name. New queries fill slot 4 first and move toward slot 0. Once
 * five are stored, each new query goes into slot 0, the others shift down one slot, and slot 4 is
 * dropped. getHistory lists slots 0 to 4, so the newest query comes first.
 */
package net.talroro.ui;

import android.text.TextUtils;

import java.util.ArrayList;

public class SearchHistory {
    private static SearchHistory instance;

    private SearchHistory() {
    }

    public static SearchHistory getInstance() {
        if (instance == null) {
            instance = new SearchHistory();
        }
        return instance;
    }

    public void addToHistory(String str) {
        String query = str.toLowerCase();
        // Duplicates are checked after lowercasing, so "Cat" after "cat" changes nothing, not even
        // the count.
        if (!getHistory().contains(query)) {
            int historyCount = Preferences.getInstance().getHistoryCount();
            // Once the count reaches 5 it keeps growing, so this branch handles every later query.
            if (historyCount >= 5) {
                Preferences.getInstance().setHistoryItem4(Preferences.getInstance().getHistoryItem3());
                Preferences.getInstance().setHistoryItem3(Preferences.getInstance().getHistoryItem2());
                Preferences.getInstance().setHistoryItem2(Preferences.getInstance().getHistoryItem1());
                Preferences.getInstance().setHistoryItem1(Preferences.getInstance().getHistoryItem0());
                Preferences.getInstance().setHistoryItem0(query);
            } else if (historyCount == 0) {
                Preferences.getInstance().setHistoryItem4(query);
            } else if (historyCount == 1) {
                Preferences.getInstance().setHistoryItem3(query);
            } else if (historyCount == 2) {
                Preferences.getInstance().setHistoryItem2(query);
            } else if (historyCount == 3) {
                Preferences.getInstance().setHistoryItem1(query);
            } else {
                Preferences.getInstance().setHistoryItem0(query);
            }
            Preferences.getInstance().incrementHistoryCount();
        }
    }

    /**
     * Empty slots are skipped, so the list holds between 0 and 5 entries.
     */
    public ArrayList<String> getHistory() {
        String historyItem0 = Preferences.getInstance().getHistoryItem0();
        String historyItem1 = Preferences.getInstance().getHistoryItem1();
        String historyItem2 = Preferences.getInstance().getHistoryItem2();
        String historyItem3 = Preferences.getInstance().getHistoryItem3();
        String historyItem4 = Preferences.getInstance().getHistoryItem4();
        ArrayList<String> arrayList = new ArrayList();
        if (!TextUtils.isEmpty(historyItem0)) {
            arrayList.add(historyItem0);
        }
        if (!TextUtils.isEmpty(historyItem1)) {
            arrayList.add(historyItem1);
        }
        if (!TextUtils.isEmpty(historyItem2)) {
            arrayList.add(historyItem2);
        }
        if (!TextUtils.isEmpty(historyItem3)) {
            arrayList.add(historyItem3);
        }
        if (!TextUtils.isEmpty(historyItem4)) {
            arrayList.add(historyItem4);
        }
        return arrayList;
    }

    public ArrayList<VideoItem> searchVideos(String str) {
        int i = 0;
        String query = str.toLowerCase();
        ArrayList videos = VideoList.getInstance().getVideos();
        ArrayList<VideoItem> arrayList = new ArrayList();
        while (i < videos.size()) {
            // Only the query is lowercased, so "cat" matches "cat.mp4" but not "Cat.mp4"; an empty
            // query matches every video.
            if (((VideoItem) videos.get(i)).getFileName().contains(query)) {
                arrayList.add((VideoItem) videos.get(i));
            }
            i++;
        }
        return arrayList;
    }
}
