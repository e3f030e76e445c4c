/*
 * Loads a page from the APK's assets into a WebView. The static getters expose the three private
 * views to TermsWebViewClient, which sits in another package and shows or hides them.
 */
package com.video.player.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.hd.video.player.pro.almighty.R;

import net.talroro.ui.StatusBarActivity;
import net.talroro.ui.TermsWebViewClient;

/**
 * Shows the terms page shipped in the app's assets. TermsWebViewClient swaps the loading view for
 * the page once it has finished, or the page for the error view on a load error.
 */
public class TermsActivity extends StatusBarActivity
{
	private View loadingView;
	private WebView webView;
	private View errorView;

	/**
	 * These accessors are the only way code outside this class reaches the views.
	 */
	public static View getLoadingView(TermsActivity termsActivity)
	{
		return termsActivity.loadingView;
	}

	public static WebView getWebView(TermsActivity termsActivity)
	{
		return termsActivity.webView;
	}

	public static View getErrorView(TermsActivity termsActivity)
	{
		return termsActivity.errorView;
	}

	@Override
	protected void onCreate(Bundle paramBundle)
	{
		super.onCreate(paramBundle);
		setContentView(R.layout.terms_activity);
		loadingView = findViewById(R.id.terms_loading);
		errorView = findViewById(R.id.terms_error);
		webView = findViewById(R.id.terms_web);
		// The client is set before loadUrl so that it receives the events of this first load.
		webView.setWebViewClient(new TermsWebViewClient(this));
		webView.loadUrl("file:///android_asset/terms.html");
	}
}
