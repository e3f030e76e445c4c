/*
 * Pull-to-refresh handler for the main list. It shows the loading layout, posts message 1 to the
 * activity's handler, and then asks the shared VideoList to rescan; MainScreenTest expects rows
 * from the finished rescan.
 */
package net.talroro.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.video.player.activity.MainActivity;

public class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MainActivity activity;

    public SwipeRefreshListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The loading layout is shown and message 1 is posted before the reload begins.
        MainActivity.getLoadingLayout(activity).setVisibility(View.VISIBLE);
        MainActivity.getHandler(activity).sendEmptyMessage(1);

        VideoList.getInstance().reload();
    }
}
