package net.talroro.ui;

import android.view.View;

import com.video.player.activity.MainActivity;

public class RenameClickListener implements View.OnClickListener {
    final MainActivity activity;

    public RenameClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // Rename acts only when exactly one video is selected; any other count does nothing.
        if (MainActivity.getSelectedVideos(activity).size() == 1) {
            String path = MainActivity.getSelectedVideos(activity).get(0).getFilePath();

            RenameDialog dialog = new RenameDialog();
            String name = MainActivity.getSelectedVideos(activity).get(0).getFileName();
            // The name is cut at its first dot, e.g. "clip.part.mp4" is offered as "clip"; a name
            // without a dot is offered whole.
            int idx = name.indexOf(".");
            name = name.substring(0, idx < 0 ? name.length() : idx);
            dialog.setFile(path, name);
            dialog.setListener(new RenameDoneListener(this));
            dialog.show(activity.getFragmentManager(), "rename");
        }
    }
}
