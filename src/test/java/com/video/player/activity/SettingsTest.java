/*
 * Robolectric tests of the additional-settings screen, each reaching it the way the app does:
 * InitActivity, then MainActivity, then a click on view eh whose started intent builds
 * AdditionalSettingActivity. openSettings keeps the main activity in a field, so later calls in
 * one test reuse it while each call builds a new settings screen; this lets the toggle test check
 * that option states outlive the screen that set them. tap advances the main looper so delayed
 * click listeners have run before any assertion. request fakes a WebResourceRequest with a dynamic
 * proxy so TermsActivity's WebViewClient callbacks can be driven by hand.
 */
package com.video.player.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.hd.video.player.pro.almighty.R;

import java.lang.reflect.Proxy;
import java.time.Duration;

import net.talroro.ui.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingsTest {
    // Option rows in layout order, each with the toggle its listener sets.
    private static final int[] ROWS = {R.id.cl, R.id.cq, R.id.cu, R.id.cy, R.id.d1, R.id.d5};
    /**
     * TOGGLES[i] is the toggle that ROWS[i] flips, so both arrays must keep the same length and
     * order; assertToggles and the toggle test both index them by i.
     */
    private static final int[] TOGGLES = {R.id.co, R.id.d8, R.id.cx, R.id.d0, R.id.d4, R.id.ct};

    /**
     * JUnit 4 makes a new test instance per test method, so each test starts again from
     * InitActivity.
     */
    private MainActivity main;

    /** Opens the screen as the app does: from the launcher, the main screen's menu entry. */
    private AdditionalSettingActivity openSettings() {
        if (main == null) {
            Preferences.getInstance().enableKey();
            Activity init = Robolectric.buildActivity(InitActivity.class).setup().get();
            // One second of main-looper time lets InitActivity's delayed start run; the intent it
            // started is what MainActivity is then built from.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            main = Robolectric.buildActivity(MainActivity.class, shadowOf(init).getNextStartedActivity()).setup().get();
        }
        // Each call clicks eh again on the same main activity and builds a new settings screen
        // from the intent that click started, so any state a later call sees must have been stored
        // outside the previous screen.
        main.findViewById(R.id.eh).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(AdditionalSettingActivity.class, intent).setup().get();
    }

    /** Taps a row; its listener runs once the ripple has finished. */
    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // 300 ms of looper time covers the delay before the row's listener runs; with less, the
        // assertions would still see the old toggle state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** A request for the page itself or for one of its parts. */
    private WebResourceRequest request(boolean mainFrame) {
        // getUrl answers with the terms page; every other method called on the proxy,
        // isForMainFrame included, answers with mainFrame.
        return (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse("file:///android_asset/terms.html") : mainFrame);
    }

    /**
     * on needs at least six entries, one per TOGGLES index; each toggle is checked by the resource
     * its drawable was created from, lo when on and ln when off.
     */
    private static void assertToggles(AdditionalSettingActivity screen, boolean... on) {
        for (int i = 0; i < TOGGLES.length; i++) {
            ImageView toggle = screen.findViewById(TOGGLES[i]);
            assertEquals("toggle " + i, on[i] ? R.drawable.lo : R.drawable.ln, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void eachRowTogglesItsOwnOptionAndTheStateIsKept() {
        // Expected states start all false, so the test assumes every option starts off; two rounds
        // flip each row on and then back off.
        boolean[] on = new boolean[6];
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < ROWS.length; i++) {
                AdditionalSettingActivity screen = openSettings();
                assertToggles(screen, on);
                // Checking all six toggles before and after the tap shows that the tap changed
                // only its own option, on a screen that was opened after the last change.
                tap(screen, ROWS[i]);
                on[i] = !on[i];
                assertToggles(screen, on);
            }
        }
        // After two rounds every option is off again, and one more new screen must show that.
        assertToggles(openSettings(), on);
    }

    @Test
    public void termsRowOpensThePageWhichShowsLoadingThenThePageOrTheError() {
        AdditionalSettingActivity screen = openSettings();
        tap(screen, R.id.d9);
        // Row d9 starts TermsActivity; the page is then built from that intent, as the app would.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(TermsActivity.class.getName(), intent.getComponent().getClassName());
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class, intent).setup().get();
        WebView page = terms.findViewById(R.id.terms_web);
        View loading = terms.findViewById(R.id.terms_loading);
        View error = terms.findViewById(R.id.terms_error);
        assertEquals("file:///android_asset/terms.html", shadowOf(page).getLastLoadedUrl());
        // Until the page has finished, the loading view shows and the WebView does not.
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertNotEquals(View.VISIBLE, page.getVisibility());

        WebViewClient client = shadowOf(page).getWebViewClient();
        // Robolectric's WebView does not load pages, so the client's finished and error callbacks
        // are called directly.
        client.onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.VISIBLE, page.getVisibility());

        // A failed image or script leaves the page shown; a failed page shows the error.
        client.onReceivedError(page, request(false), null);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, page.getVisibility());
        client.onReceivedError(page, request(true), new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_FILE_NOT_FOUND;
            }

            @Override
            public CharSequence getDescription() {
                return "not found";
            }
        });
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, page.getVisibility());
    }

    @Test
    public void backButtonClosesTheScreen() {
        AdditionalSettingActivity screen = openSettings();
        // Clicking ck must call finish(), which is what makes isFinishing() true.
        screen.findViewById(R.id.ck).performClick();
        assertTrue(screen.isFinishing());
    }
}
