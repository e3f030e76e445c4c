/*
 * Runs a full-screen, translucent exit screen. It plays a Lottie animation, shows a random count
 * from 100 to 199, loads a 300 by 250 ad for the EXIT_CLEAN placement into adLayout and logs that
 * the screen was shown. onCreate calls initViews, then setupListeners, then loadAd, because the
 * later two read fields that only initViews assigns. It also updates a per-version launch count
 * and posts an ExitRunnable to the handler after a configurable delay. Static accessors give code
 * holding an instance the views, handler, counter and start time, and onDestroy reports stay time
 * only once startTime has been set.
 */
package com.melnovex;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Random;

import net.talroro.ui.AdLoader;
import net.talroro.ui.AdView;
import net.talroro.ui.AdViewBuilder;
import net.talroro.ui.AdViewBinder;
import net.talroro.ui.ResId;
import net.talroro.ui.ResLayout;
import net.talroro.ui.ExitHandler;
import net.talroro.ui.ExitRunnable;
import net.talroro.ui.ExitAnimatorListener;
import net.talroro.ui.CloseClickListener;
import net.talroro.ui.AdLoadListener;
import net.talroro.ui.AdPlacement;
import net.talroro.ui.AppConfig;
import net.talroro.ui.LaunchCounter;
import net.talroro.ui.EventLogger;
import net.talroro.ui.AppVersion;

public class MelnoVexActivity extends Activity
{
	/**
	 * Built during field initialization with this activity, so it already exists when onCreate
	 * posts the delayed ExitRunnable to it.
	 */
	private Handler handler = new ExitHandler(this);
	private TextView messageText;
	private int counter;
	private RelativeLayout adContainer;
	private RelativeLayout animationLayout;
	private RelativeLayout adLayout;
	private LottieAnimationView animationView;
	/**
	 * Stays 0 until setStartTime is called; onDestroy treats 0 as nothing to report.
	 */
	private long startTime;
	private ImageView closeButton;
	private TextView countText;

	public static RelativeLayout getAdContainer(MelnoVexActivity melnoVexActivity)
	{
		return melnoVexActivity.adContainer;
	}

	public static RelativeLayout getAnimationLayout(MelnoVexActivity melnoVexActivity)
	{
		return melnoVexActivity.animationLayout;
	}

	public static RelativeLayout getAdLayout(MelnoVexActivity melnoVexActivity)
	{
		return melnoVexActivity.adLayout;
	}

	/**
	 * Post-increment: returns the value before the bump, so with counter at 3 it returns 3 and
	 * leaves the field at 4.
	 */
	public static int incrementCounter(MelnoVexActivity melnoVexActivity)
	{
		return melnoVexActivity.counter++;
	}

	/**
	 * Hands back the value it stored so the call can sit inside an expression.
	 */
	public static long setStartTime(MelnoVexActivity melnoVexActivity, long l)
	{
		melnoVexActivity.startTime = l;
		return l;
	}

	private void initViews()
	{
		animationLayout = (RelativeLayout)findViewById(ResId.animation_layout);
		animationView = (LottieAnimationView)findViewById(ResId.animation_view);
		// The animation file and its image folder are both set here, before setupListeners touches
		// animationView.
		animationView.setAnimation("exit_clean_lott.json");
		animationView.r(false);
		animationView.setImageAssetsFolder("exit_clean_lott_img");
		messageText = (TextView)findViewById(ResId.message_text);
		adContainer = (RelativeLayout)findViewById(ResId.ad_container);
		countText = (TextView)findViewById(ResId.count_text);
		// nextInt(100) yields 0 to 99, so the shown count ranges from 100 to 199 and is drawn
		// again each time the screen is created.
		int i = 100 + new Random().nextInt(100);
		countText.setText(i + "");
		closeButton = (ImageView)findViewById(ResId.close_button);
		adLayout = (RelativeLayout)findViewById(ResId.ad_layout);
	}

	public static TextView getMessageText(MelnoVexActivity melnoVexActivity)
	{
		return melnoVexActivity.messageText;
	}

	private void loadAd()
	{
		AdLoader.getInstance((Context)this).load(this, buildAd(AdPlacement.EXIT_CLEAN), new AdLoadListener(this));
	}

	public static Handler getHandler(MelnoVexActivity melnoVexActivity)
	{
		return melnoVexActivity.handler;
	}

	public static int getCounter(MelnoVexActivity melnoVexActivity)
	{
		return melnoVexActivity.counter;
	}

	private void setupListeners()
	{
		animationView.j(new ExitAnimatorListener(this));
		animationView.k();
		closeButton.setOnClickListener(new CloseClickListener(this));
	}

	/**
	 * Targets adLayout and binds the exit_ad layout's title, description, icon, media, cover,
	 * action, privacy and sponsored views; adLayout is null until initViews has run.
	 */
	AdView buildAd(String paramString)
	{
		return new AdViewBuilder(this, paramString).setSize(300, 250).setContainer(adLayout).setViewBinder(new AdViewBinder(this).setLayoutId(ResLayout.exit_ad).setTitleId(ResId.ad_title).setDescriptionId(ResId.ad_description).setIconId(ResId.ad_icon).setMediaId(ResId.ad_media).setCoverId(ResId.ad_cover).setCallToActionId(ResId.ad_call_to_action).setPrivacyIconId(ResId.ad_privacy_icon).setSponsoredId(ResId.ad_sponsored)).build();
	}

	@Override
	protected void onCreate(Bundle paramBundle)
	{
		super.onCreate(paramBundle);
		// Feature 1 is Window.FEATURE_NO_TITLE and must be requested before setContentView; flag
		// 1024 is FLAG_FULLSCREEN.
		requestWindowFeature(1);
		getWindow().setFlags(1024, 1024);
		// Alpha 0x4d, 77 of 255 or about 30 percent, black dims whatever lies behind the window.
		getWindow().getDecorView().setBackgroundColor(Color.parseColor("#4d000000"));
		setContentView(ResLayout.activity_exit_clean);
		initViews();
		setupListeners();
		loadAd();
		EventLogger.logEvent(AdPlacement.EXIT_CLEAN_SHOW);
		// When the current version matches the saved one, the count goes up by one, so 2 becomes
		// 3; otherwise the new version is saved and the count restarts at 0. save() runs after
		// either branch.
		if (AppVersion.getCurrent().equals(LaunchCounter.getInstance().getSavedVersion())){
			int count = LaunchCounter.getInstance().getCount();
			LaunchCounter.getInstance().setCount(count + 1);
		}
		else {
			LaunchCounter.getInstance().saveVersion();
			LaunchCounter.getInstance().setCount(0);
		}
		LaunchCounter.getInstance().save();
		// delay in seconds, 8 unless the remote config gives one
		int i = 8;
		// Each link of the config chain is null-checked, so any missing part keeps the 8 second
		// default.
		if ((AppConfig.config != null) && (AppConfig.config.getAdSettings() != null) && (AppConfig.config.getAdSettings().getExitSettings() != null)){
			i = AppConfig.config.getAdSettings().getExitSettings().getDelaySeconds();
		}
		// Seconds become milliseconds here, so 5 from the config gives a 5000 ms delay.
		this.handler.postDelayed(new ExitRunnable(this), i * 1000);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (this.startTime != 0L)
		{
			// seconds elapsed since the start time was recorded
			long l = (System.currentTimeMillis() - this.startTime) / 1000L;
			// The division truncates, so 12,500 ms logs as 12.
			EventLogger.logEventWithValue(AdPlacement.EXIT_CLEAN_STAY, l + "");
		}
	}

}
