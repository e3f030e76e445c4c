/*
 * Shares the selected videos by turning each file path into a Uri and passing the list to
 * MainActivity.shareVideos. With no selection nothing happens.
 */
package net.talroro.ui;

import android.net.Uri;
import android.view.View;

import com.video.player.activity.MainActivity;

import java.util.ArrayList;

public class ShareClickListener implements View.OnClickListener {
    final MainActivity activity;

    public ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        if (MainActivity.getSelectedVideos(activity).size() > 0) {
            ArrayList<Uri> uris = new ArrayList<Uri>();
            for (int i = 0; i < MainActivity.getSelectedVideos(activity).size(); ++i) {
                // Uri.parse on a bare path such as "/sdcard/a.mp4" gives a Uri with no scheme.
                uris.add(Uri.parse(MainActivity.getSelectedVideos(activity).get(i).getFilePath()));
            }

            MainActivity.shareVideos(activity, uris);
        }
    }
}
