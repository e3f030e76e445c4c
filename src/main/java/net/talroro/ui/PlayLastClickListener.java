package net.talroro.ui;

import android.text.TextUtils;
import android.view.View;

import com.video.player.activity.MainActivity;

import java.io.File;
import java.util.ArrayList;

public class PlayLastClickListener implements View.OnClickListener {
    final MainActivity activity;

    public PlayLastClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * An empty or null last played path plays the adapter list from its first item, if there is one.
     * Otherwise only that one file plays, and only while it exists on disk and is found in
     * VideoList; if not, nothing happens.
     */
    @Override
    public void onClick(View arg0) {
        String lastVideo = Preferences.getInstance().getLastPlayed();
        if (TextUtils.isEmpty(lastVideo)) {
            ArrayList<VideoItem> videos = MainActivity.getVideoAdapter(activity).getItems();
            if (videos != null && videos.size() > 0) {
                MainActivity.playVideo(activity, 0, videos);
            }
        } else {
            File f = new File(lastVideo);
            if (f.exists()) {
                VideoItem vi = VideoList.getInstance().findByKey(lastVideo);
                if (vi != null) {
                    ArrayList<VideoItem> items = new ArrayList<VideoItem>();
                    items.add(vi);
                    MainActivity.playVideo(activity, 0, items);
                }
            }
        }
    }
}
