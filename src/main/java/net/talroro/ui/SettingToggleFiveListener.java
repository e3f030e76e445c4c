/*
 * Flips Settings flag C on each ripple click and shows the new state on the view from
 * getFifthToggle: drawable ln when it turns off, lo when it turns on. The flag is read once, so
 * the icon matches the value just written.
 */
package net.talroro.ui;

import com.hd.video.player.pro.almighty.R;
import com.video.player.activity.AdditionalSettingActivity;
import com.video.player.view.RippleView;

public class SettingToggleFiveListener implements RippleClickListener {
    final AdditionalSettingActivity activity;

    public SettingToggleFiveListener(AdditionalSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRippleClick(RippleView view) {
        if (Settings.getInstance().isFlagC()) {
            Settings.getInstance().setFlagC(false);
            AdditionalSettingActivity.getFifthToggle(activity).setImageResource(R.drawable.ln);
        } else {
            Settings.getInstance().setFlagC(true);
            AdditionalSettingActivity.getFifthToggle(activity).setImageResource(R.drawable.lo);
        }
    }
}
