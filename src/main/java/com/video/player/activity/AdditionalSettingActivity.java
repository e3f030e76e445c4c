/*
 * Shows a settings screen with seven ripple rows and six toggle images. onCreate inflates the
 * layout, finds the views in initViews, then attaches one listener per row in setupListeners.
 * initViews has to run first because setupListeners dereferences every row it assigns. onResume
 * redraws each toggle from the Settings singleton, so the images match the stored state whenever
 * the screen returns to the foreground. Static getters expose the six toggle images to code that
 * holds the activity instance.
 */
package com.video.player.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hd.video.player.pro.almighty.R;
import com.video.player.view.RippleView;

import net.talroro.ui.TermsClickListener;
import net.talroro.ui.CloseClickListener;
import net.talroro.ui.SettingToggleOneListener;
import net.talroro.ui.SettingToggleTwoListener;
import net.talroro.ui.SettingToggleThreeListener;
import net.talroro.ui.SettingToggleFourListener;
import net.talroro.ui.SettingToggleFiveListener;
import net.talroro.ui.SettingToggleSixListener;
import net.talroro.ui.StatusBarActivity;
import net.talroro.ui.Settings;
import net.talroro.ui.Dimens;

public class AdditionalSettingActivity extends StatusBarActivity
{
	private ImageView backButton;
	private RippleView fifthOption;
	private ImageView firstToggle;
	private RippleView firstOption;
	private RippleView fourthOption;
	private ImageView fifthToggle;
	private RippleView seventhOption;
	private LinearLayout settingsContainer;
	private ImageView fourthToggle;
	private ImageView sixthToggle;
	private ImageView thirdToggle;
	private RippleView sixthOption;
	private ImageView secondToggle;
	private RippleView secondOption;
	private RippleView thirdOption;

	public static ImageView getSixthToggle(AdditionalSettingActivity additionalSettingActivity)
	{
		return additionalSettingActivity.sixthToggle;
	}

	public static ImageView getFirstToggle(AdditionalSettingActivity additionalSettingActivity)
	{
		return additionalSettingActivity.firstToggle;
	}

	public static ImageView getFourthToggle(AdditionalSettingActivity additionalSettingActivity)
	{
		return additionalSettingActivity.fourthToggle;
	}

	private void initViews()
	{

		settingsContainer = (LinearLayout)findViewById(R.id.ci);
		// The cast requires the container's parent to be a LinearLayout, else it throws
		// ClassCastException; the changed top margin only takes effect once setLayoutParams is
		// called with the edited params.
		LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)settingsContainer.getLayoutParams();
		localLayoutParams.topMargin = Dimens.getStatusBarHeight();
		settingsContainer.setLayoutParams(localLayoutParams);
		backButton = (ImageView)findViewById(R.id.ck);
		fifthOption = (RippleView)findViewById(R.id.cl);
		thirdOption = (RippleView)findViewById(R.id.cq);
		fourthOption = (RippleView)findViewById(R.id.cu);
		secondOption = (RippleView)findViewById(R.id.cy);
		sixthOption = (RippleView)findViewById(R.id.d1);
		seventhOption = (RippleView)findViewById(R.id.d5);
		firstOption = (RippleView)findViewById(R.id.d9);
		firstToggle = (ImageView)findViewById(R.id.co);
		secondToggle = (ImageView)findViewById(R.id.ct);
		thirdToggle = (ImageView)findViewById(R.id.cx);
		fourthToggle = (ImageView)findViewById(R.id.d0);
		fifthToggle = (ImageView)findViewById(R.id.d4);
		sixthToggle = (ImageView)findViewById(R.id.d8);
	}

	public static ImageView getThirdToggle(AdditionalSettingActivity additionalSettingActivity)
	{
		return additionalSettingActivity.thirdToggle;

	}

	public static ImageView getFifthToggle(AdditionalSettingActivity additionalSettingActivity)
	{
		return additionalSettingActivity.fifthToggle;
	}


	public static ImageView getSecondToggle(AdditionalSettingActivity additionalSettingActivity)
	{
		return additionalSettingActivity.secondToggle;
	}

	private void setupListeners()
	{
		// Row names and listener names are offset by one: firstOption gets the terms listener,
		// secondOption the One toggle listener, and so on up to seventhOption with Six. Rows react
		// when their ripple completes, while the back button uses a plain click listener.
		firstOption.setOnRippleCompleteListener(new TermsClickListener(this));
		backButton.setOnClickListener(new CloseClickListener(this));
		secondOption.setOnRippleCompleteListener(new SettingToggleOneListener(this));
		thirdOption.setOnRippleCompleteListener(new SettingToggleTwoListener(this));
		fourthOption.setOnRippleCompleteListener(new SettingToggleThreeListener(this));
		fifthOption.setOnRippleCompleteListener(new SettingToggleFourListener(this));
		sixthOption.setOnRippleCompleteListener(new SettingToggleFiveListener(this));
		seventhOption.setOnRippleCompleteListener(new SettingToggleSixListener(this));
	}

	@Override
	protected void onCreate(Bundle paramBundle)
	{
		super.onCreate(paramBundle);
		setContentView(R.layout.a1);
		initViews();
		setupListeners();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Each toggle follows the same rule, drawable lo when its Settings check returns true and
		// ln otherwise; reading here rather than in onCreate picks up changes made while the
		// screen was hidden.
		if (Settings.getInstance().isFirstOptionOn()){
			firstToggle.setImageResource(R.drawable.lo);
		}
		else {
			firstToggle.setImageResource(R.drawable.ln);
		}

		if (Settings.getInstance().isSecondOptionOn()) {
			secondToggle.setImageResource(R.drawable.lo);
		}
		else {
			secondToggle.setImageResource(R.drawable.ln);
		}

		if (Settings.getInstance().isThirdOptionOn()){
			thirdToggle.setImageResource(R.drawable.lo);
		}
		else {
			thirdToggle.setImageResource(R.drawable.ln);
		}

		if (Settings.getInstance().isFourthOptionOn()){
			fourthToggle.setImageResource(R.drawable.lo);
		}
		else {
			fourthToggle.setImageResource(R.drawable.ln);
		}

		if (Settings.getInstance().isFifthOptionOn()){
			fifthToggle.setImageResource(R.drawable.lo);
		}
		else {
			fifthToggle.setImageResource(R.drawable.ln);
		}

		if (Settings.getInstance().isSixthOptionOn()){
			sixthToggle.setImageResource(R.drawable.lo);
		}
		else {
			sixthToggle.setImageResource(R.drawable.ln);
		}
	}
}
