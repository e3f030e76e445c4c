package net.talroro.ui;

import android.view.View;

import com.video.player.activity.MainActivity;

class ItemClickListener implements View.OnClickListener {
    final int position;

    final VideoItem item;

    final VideoListAdapter adapter;

    ItemClickListener(VideoListAdapter adapter, VideoItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    /**
     * While isSelecting is true, a tap toggles this item in the selection and redraws all rows.
     * Otherwise it plays the adapter list from the position captured at bind time.
     */
    @Override
    public void onClick(View v) {
        if (MainActivity.isSelecting(adapter.activity)) {
            if (MainActivity.getSelectedVideos(adapter.activity).contains(item)) {
                MainActivity.getSelectedVideos(adapter.activity).remove(item);
            } else {
                MainActivity.getSelectedVideos(adapter.activity).add(item);
            }

            adapter.notifyDataSetChanged();
        } else {
            MainActivity.playVideo(adapter.activity, position, adapter.items);
        }
    }
}
