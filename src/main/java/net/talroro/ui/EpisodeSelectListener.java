/*
 * Switches the player to the source whose index is stored in the clicked view's tag and keeps the
 * current playback position. It then updates the source label, recolours the list and closes the
 * source popup.
 */
package net.talroro.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 切换到所点的数据源，并高亮选中项
 */
class EpisodeSelectListener implements View.OnClickListener {
    final LinearLayout layout;
    final PlayerView player;

    EpisodeSelectListener(PlayerView playerView, LinearLayout linearLayout) {
        this.player = playerView;
        this.layout = linearLayout;
    }

    public void onClick(View view) {
        // The tag must be an Integer source index; any other tag throws here.
        int intValue = ((Integer) view.getTag()).intValue();
        this.player.switchSource(intValue, this.player.getCurrentPositionWhenPlaying());
        this.player.sourceLabel.setText(SourceLabels.getLabel(this.player.sources, this.player.currentSourceIndex));
        // Child i stands for source i, so the highlight goes to the child whose position equals
        // currentSourceIndex as read after the switch.
        for (int i = 0; i < this.layout.getChildCount(); i++) {
            if (i == this.player.currentSourceIndex) {
                ((TextView) this.layout.getChildAt(i)).setTextColor(Color.parseColor("#fff85959"));
            } else {
                ((TextView) this.layout.getChildAt(i)).setTextColor(Color.parseColor("#ffffff"));
            }
        }
        if (this.player.sourcePopup != null) {
            this.player.sourcePopup.dismiss();
        }
    }
}
