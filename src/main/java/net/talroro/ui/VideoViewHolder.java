/*
 * Holds the views of one inflated row, looked up once by id at construction so VideoListAdapter
 * can fill them on each bind without repeating findViewById.
 */
package net.talroro.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hd.video.player.pro.almighty.R;

class VideoViewHolder extends RecyclerView.ViewHolder {
    final VideoListAdapter adapter;

    TextView resolutionText;

    TextView durationText;

    ImageView thumbnail;

    TextView fileNameText;

    ImageView checkIcon;

    RelativeLayout itemLayout;

    public VideoViewHolder(VideoListAdapter adapter, View root) {
        super(root);
        this.adapter = adapter;
        // itemLayout receives the row's click and long-click listeners, and checkIcon is shown
        // only while the activity is selecting.
        this.itemLayout = (RelativeLayout) root.findViewById(R.id.d_);
        this.thumbnail = (ImageView) root.findViewById(R.id.ns);
        this.checkIcon = (ImageView) root.findViewById(R.id.nq);

        this.fileNameText = (TextView) root.findViewById(R.id.hn);
        this.resolutionText = (TextView) root.findViewById(R.id.nu);
        this.durationText = (TextView) root.findViewById(R.id.nt);
    }
}
