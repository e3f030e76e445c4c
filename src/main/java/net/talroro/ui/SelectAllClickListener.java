/*
 * Toggles the selection between every adapter item and none. It sets the icon to gy after clearing
 * or gz after selecting all, then redraws the list.
 */
package net.talroro.ui;

import android.view.View;

import com.hd.video.player.pro.almighty.R;
import com.video.player.activity.MainActivity;

//Select all or clear button
public class SelectAllClickListener implements View.OnClickListener {
    final MainActivity activity;

    public SelectAllClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // If every item is selected, the tap clears; otherwise it selects all. For example, 3 of 5
        // selected becomes 5, and 5 of 5 becomes 0. An empty list compares 0 with 0 and takes the
        // clear branch.
        if (MainActivity.getSelectedVideos(activity).size() == MainActivity.getVideoAdapter(activity).getItemCount()) {
            MainActivity.getSelectedVideos(activity).clear();
            MainActivity.getSelectAllIcon(activity).setImageResource(R.drawable.gy);
        } else {
            // Clearing first means the new selection holds just the adapter's current items, with
            // nothing left over from before.
            MainActivity.getSelectedVideos(activity).clear();
            for (int i =0; i<MainActivity.getVideoAdapter(activity).getItems().size(); i++){
                MainActivity.getSelectedVideos(activity).add(MainActivity.getVideoAdapter(activity).getItems().get(i));
            }
            MainActivity.getSelectAllIcon(activity).setImageResource(R.drawable.gz);
        }
        MainActivity.getVideoAdapter(activity).notifyDataSetChanged();
    }
}
