/*
 * Routes both first-start buttons to MainActivity. The click listeners live in another package, so
 * they call the public static openNow and proceed, which reach the private goToMain.
 */
package com.video.player.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hd.video.player.pro.almighty.R;

import net.talroro.ui.OpenNowClickListener;
import net.talroro.ui.AcceptClickListener;

/**
 * First-start screen with two buttons: "open now" goes on to the list, "accept" also enables the
 * key and the settings before going on.
 */
public class OpenNowActivity extends Activity
{
	/**
	 * Has the same effect as proceed: both open MainActivity and finish this screen.
	 */
	public static void openNow(OpenNowActivity openNowActivity)
	{
		openNowActivity.goToMain();
	}

	public static void proceed(OpenNowActivity openNowActivity)
	{
		openNowActivity.goToMain();
	}

	private void goToMain()
	{
		startActivity(new Intent(this, MainActivity.class));
		// Calling finish keeps this screen out of the back stack once the list is open.
		finish();
	}

	@Override
	protected void onCreate(Bundle paramBundle)
	{
		super.onCreate(paramBundle);
		setContentView(R.layout.open_now);
		findViewById(R.id.open_now_button).setOnClickListener(new OpenNowClickListener(this));
		findViewById(R.id.accept_button).setOnClickListener(new AcceptClickListener(this));
	}
}
