/*
 * Flips Settings flag D on each ripple click and shows the new state on the view from
 * getSecondToggle: drawable ln when it turns off, lo when it turns on. The flag is read once, so
 * the icon matches the value just written.
 */
package net.talroro.ui;

import com.hd.video.player.pro.almighty.R;
import com.video.player.activity.AdditionalSettingActivity;
import com.video.player.view.RippleView;

public class SettingToggleSixListener implements RippleClickListener {
    final AdditionalSettingActivity activity;

    public SettingToggleSixListener(AdditionalSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRippleClick(RippleView view) {
        if (Settings.getInstance().isFlagD()) {
            Settings.getInstance().setFlagD(false);
            AdditionalSettingActivity.getSecondToggle(activity).setImageResource(R.drawable.ln);
        } else {
            Settings.getInstance().setFlagD(true);
            AdditionalSettingActivity.getSecondToggle(activity).setImageResource(R.drawable.lo);
        }
    }
}
