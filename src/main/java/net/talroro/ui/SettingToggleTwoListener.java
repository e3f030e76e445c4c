package net.talroro.ui;

import com.hd.video.player.pro.almighty.R;
import com.video.player.activity.AdditionalSettingActivity;
import com.video.player.view.RippleView;

public class SettingToggleTwoListener implements RippleClickListener {
    final AdditionalSettingActivity activity;

    public SettingToggleTwoListener(AdditionalSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRippleClick(RippleView view) {
        // Reads flag A once, then writes its opposite. The image from getSixthToggle shows ln while
        // off and lo while on.
        if (Settings.getInstance().isFlagA()) {
            Settings.getInstance().setFlagA(false);
            AdditionalSettingActivity.getSixthToggle(activity).setImageResource(R.drawable.ln);
        } else {
            Settings.getInstance().setFlagA(true);
            AdditionalSettingActivity.getSixthToggle(activity).setImageResource(R.drawable.lo);
        }
    }
}
