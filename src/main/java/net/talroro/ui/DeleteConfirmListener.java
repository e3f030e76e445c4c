/*
 * After the user confirms, collects each selected video's path, drops those items from the adapter
 * list, deletes the files, reloads VideoList, then clears the selection and redraws.
 */
package net.talroro.ui;

import com.video.player.activity.MainActivity;

import java.util.ArrayList;

class DeleteConfirmListener implements DeleteListener {
    final DeleteClickListener clickListener;

    DeleteConfirmListener(DeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onConfirmed() {
        ArrayList<String> files = new ArrayList<String>();
        for (int i = 0; i < MainActivity.getSelectedVideos(clickListener.activity).size(); ++i) {
            files.add(MainActivity.getSelectedVideos(clickListener.activity).get(i).getFilePath());
            // The loop removes items only from the adapter list, not from the selection, so index
            // i into the selection stays valid throughout.
            MainActivity.getVideoAdapter(clickListener.activity).getItems().remove(MainActivity.getSelectedVideos(clickListener.activity).get(i));
        }

        VideoScanner.deleteFiles(files);
        VideoList.getInstance().reload();

        MainActivity.getSelectedVideos(clickListener.activity).clear();
        MainActivity.getVideoAdapter(clickListener.activity).notifyDataSetChanged();
    }
}
