/*
 * Flips Settings flag B on each ripple click and shows the new state on the view from
 * getThirdToggle: drawable ln when it turns off, lo when it turns on. The flag is read once, so
 * the icon matches the value just written.
 */
package net.talroro.ui;

import com.hd.video.player.pro.almighty.R;
import com.video.player.activity.AdditionalSettingActivity;
import com.video.player.view.RippleView;

public class SettingToggleThreeListener implements RippleClickListener {
    final AdditionalSettingActivity activity;

    public SettingToggleThreeListener(AdditionalSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRippleClick(RippleView view) {
        if (Settings.getInstance().isFlagB()) {
            Settings.getInstance().setFlagB(false);
            AdditionalSettingActivity.getThirdToggle(activity).setImageResource(R.drawable.ln);
        } else {
            Settings.getInstance().setFlagB(true);
            AdditionalSettingActivity.getThirdToggle(activity).setImageResource(R.drawable.lo);
        }
    }
}
