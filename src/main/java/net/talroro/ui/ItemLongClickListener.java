/*
 * Long-press half of the listener pair VideoListAdapter sets on each row. It puts MainActivity
 * into the selection state that ItemClickListener and the adapter then read for taps and check
 * icons.
 */
package net.talroro.ui;

import android.view.View;

import com.hd.video.player.pro.almighty.R;
import com.video.player.activity.MainActivity;

class ItemLongClickListener implements View.OnLongClickListener {
    final VideoItem item;

    final VideoListAdapter adapter;

    ItemLongClickListener(VideoListAdapter adapter, VideoItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    /**
     * A long press enters selection mode with this item as the first selection, swaps the visible
     * layouts and redraws. When already in that mode it changes nothing.
     */
    @Override
    public boolean onLongClick(View v) {
        if (!MainActivity.isSelecting(adapter.activity)) {
            MainActivity.setSelecting(adapter.activity, true);

            // The item is added before notifyDataSetChanged, so its row is redrawn with the
            // selected icon and the counter shows 1.
            MainActivity.getSelectedVideos(adapter.activity).add(item);
            MainActivity.getTitleLayout(adapter.activity).setVisibility(View.GONE);
            MainActivity.getSearchLayout(adapter.activity).setVisibility(View.INVISIBLE);
            MainActivity.getSelectionBar(adapter.activity).setVisibility(View.VISIBLE);
            MainActivity.getPlayLastButton(adapter.activity).setVisibility(View.GONE);
            MainActivity.getSelectionActions(adapter.activity).setVisibility(View.VISIBLE);

            // The select-all icon is reset to gy, the drawable rows use for unselected items. The
            // rename button gets bb, the background the adapter uses when exactly one item is
            // selected, which matches the single item just added.
            MainActivity.getSelectAllIcon(adapter.activity).setImageResource(R.drawable.gy);
            MainActivity.getRenameButton(adapter.activity).setBackgroundResource(R.drawable.bb);

            adapter.notifyDataSetChanged();
        }

        // Returns true whether or not the mode changed, so every long press is consumed.
        return true;
    }
}
