/*
 * Opens a delete confirmation dialog only when at least one video is selected. A
 * DeleteConfirmListener holding this listener reaches the activity to do the deletion once the
 * user confirms.
 */
package net.talroro.ui;

import android.view.View;

import com.video.player.activity.MainActivity;

public class DeleteClickListener implements View.OnClickListener {
    final MainActivity activity;

    public DeleteClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        if (MainActivity.getSelectedVideos(activity).size() > 0) {
            DeleteDialog dialog = new DeleteDialog();
            dialog.setListener(new DeleteConfirmListener(this));
            dialog.show(activity.getFragmentManager(), "d");
        }
    }
}
