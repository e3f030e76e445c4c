/*
 * Flips Settings flag S on each ripple click and shows the new state on the view from
 * getFirstToggle: drawable ln when it turns off, lo when it turns on. The flag is read once, so
 * the icon matches the value just written.
 */
package net.talroro.ui;

import com.hd.video.player.pro.almighty.R;
import com.video.player.activity.AdditionalSettingActivity;
import com.video.player.view.RippleView;

public class SettingToggleFourListener implements RippleClickListener {
    final AdditionalSettingActivity activity;

    public SettingToggleFourListener(AdditionalSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRippleClick(RippleView view) {
        if (Settings.getInstance().isFlagS()) {
            Settings.getInstance().setFlagS(false);
            AdditionalSettingActivity.getFirstToggle(activity).setImageResource(R.drawable.ln);
        } else {
            Settings.getInstance().setFlagS(true);
            AdditionalSettingActivity.getFirstToggle(activity).setImageResource(R.drawable.lo);
        }
    }
}
