/*
 * Opens TermsActivity when a settings row gets a ripple click. The settings screen is not
 * finished, so back returns to it.
 */
package net.talroro.ui;

import android.content.Intent;

import com.video.player.activity.AdditionalSettingActivity;
import com.video.player.activity.TermsActivity;
import com.video.player.view.RippleView;

public class TermsClickListener implements RippleClickListener {
    final AdditionalSettingActivity activity;

    public TermsClickListener(AdditionalSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRippleClick(RippleView view) {
        activity.startActivity(new Intent(activity, TermsActivity.class));
    }
}
