/*
 * Flips Settings flag L on each ripple click and shows the new state on the view from
 * getFourthToggle: drawable ln when it turns off, lo when it turns on. The flag is read once, so
 * the icon matches the value just written.
 */
package net.talroro.ui;

import com.hd.video.player.pro.almighty.R;
import com.video.player.activity.AdditionalSettingActivity;
import com.video.player.view.RippleView;

//Toggles
public class SettingToggleOneListener implements RippleClickListener {
    final AdditionalSettingActivity activity;

    public SettingToggleOneListener(AdditionalSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRippleClick(RippleView view) {
        if (Settings.getInstance().isFlagL()) {
            Settings.getInstance().setFlagL(false);
            AdditionalSettingActivity.getFourthToggle(activity).setImageResource(R.drawable.ln);
        } else {
            Settings.getInstance().setFlagL(true);
            AdditionalSettingActivity.getFourthToggle(activity).setImageResource(R.drawable.lo);
        }
    }
}
