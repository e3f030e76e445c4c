package net.talroro.ui;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.video.player.activity.TermsActivity;

public class TermsWebViewClient extends WebViewClient {
    final TermsActivity activity;

    public TermsWebViewClient(TermsActivity activity) {
        this.activity = activity;
    }

    /**
     * The web view replaces the loading view only once the page has finished, unless a load error
     * has put the error view in its place.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        TermsActivity.getLoadingView(activity).setVisibility(View.GONE);
        if (TermsActivity.getErrorView(activity).getVisibility() != View.VISIBLE)
            TermsActivity.getWebView(activity).setVisibility(View.VISIBLE);
    }

    /**
     * On a load error of the page itself the error view replaces the web view; a failed image or
     * script leaves the page shown. This overload is called only on API 23 and later.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);

        if (request.isForMainFrame()) {
            TermsActivity.getErrorView(activity).setVisibility(View.VISIBLE);
            TermsActivity.getWebView(activity).setVisibility(View.GONE);
        }
    }

    /**
     * Returning true cancels every navigation, so links in the page never open.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return true;
    }
}
