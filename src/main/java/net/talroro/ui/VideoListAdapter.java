/*
 * RecyclerView adapter over MainActivity's video list. It inflates one row layout per holder,
 * fills each row with thumbnail, name, resolution and duration, and attaches the row's tap and
 * long-press listeners. Each bind also reads the activity's selection state to draw check icons,
 * update the selected/total counter and style the rename button. setItems stores the caller's list
 * by reference and getItems returns that same list, so callers that mutate it must then call
 * notifyDataSetChanged.
 */
package net.talroro.ui;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hd.video.player.pro.almighty.R;
import com.squareup.picasso.Picasso;
import com.video.player.activity.MainActivity;

import java.io.File;
import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final MainActivity activity;

    ArrayList<VideoItem> items;

    private VideoListAdapter(MainActivity activity) {
        this.activity = activity;
    }

    public VideoListAdapter(MainActivity activity, MainHandler handler) {
        this(activity);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown before setItems is called.
        return this.items == null ? 0 : this.items.size();
    }

    public ArrayList<VideoItem> getItems() {
        return this.items;
    }

    public void setItems(ArrayList<VideoItem> data) {
        this.items = data;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder vh = (VideoViewHolder) holder;
        // items cannot be null here, because getItemCount reports 0 rows in that case.
        VideoItem item = this.items.get(position);

        String url = item.getThumbnailPath();
        // Without a thumbnail path, the bitmap comes from the cache keyed by file path, or is
        // created from the video file and then cached. With a path, Picasso loads the file, and
        // ThumbnailLoadCallback applies the same fallback if that load fails.
        if (TextUtils.isEmpty(url)) {
            Bitmap bitmap = BitmapCache.getInstance().getBitmap(item.getFilePath());
            if (bitmap != null) {
                vh.thumbnail.setImageBitmap(bitmap);
            } else {
                bitmap = VideoScanner.createThumbnail(item.getFilePath());
                if (bitmap != null) {
                    vh.thumbnail.setImageBitmap(bitmap);
                    BitmapCache.getInstance().putBitmap(item.getFilePath(), bitmap);
                }
            }
        } else {
            Picasso.with(activity).load(new File(url)).into(vh.thumbnail, new ThumbnailLoadCallback(this, item, vh));
        }

        vh.fileNameText.setText(item.getFileName());
        vh.resolutionText.setText(item.getResolution());
        vh.durationText.setText(item.getDuration());

        // The counter is rewritten on every bind; for example, 2 selected out of 10 items shows
        // "2/10".
        MainActivity.getSelectionCount(activity).setText(MainActivity.getSelectedVideos(activity).size() + "/" + getItemCount());
        // While isSelecting is true every row shows the check icon, with the other drawable for
        // selected items.
        if (MainActivity.isSelecting(activity)) {
            vh.checkIcon.setVisibility(View.VISIBLE);
            vh.checkIcon.setImageResource(R.drawable.gy);
            if (MainActivity.getSelectedVideos(activity).contains(item)) {
                vh.checkIcon.setImageResource(R.drawable.gz);
            }
        } else {
            vh.checkIcon.setVisibility(View.GONE);
        }

        // The rename button looks active only when exactly one item is selected, which is also the
        // only case in which RenameClickListener acts.
        if (MainActivity.getSelectedVideos(activity).size() == 1) {
            MainActivity.getRenameButton(activity).setBackgroundResource(R.drawable.bb);
            MainActivity.getRenameButton(activity).setTextColor(ColorHelper.getColor(activity, R.color.bl));
        } else {
            MainActivity.getRenameButton(activity).setBackgroundResource(R.drawable.ba);
            MainActivity.getRenameButton(activity).setTextColor(ColorHelper.getColor(activity, R.color.bk));
        }

        // Listeners are replaced on each bind so a recycled holder carries its current item. The
        // position is captured now, not looked up at click time.
        vh.itemLayout.setOnClickListener(new ItemClickListener(this, item, position));
        vh.itemLayout.setOnLongClickListener(new ItemLongClickListener(this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View root = LayoutInflater.from(activity).inflate(R.layout.ch, parent, false);
        return new VideoViewHolder(this, root);
    }
}
