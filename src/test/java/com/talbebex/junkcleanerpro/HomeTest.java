/*
 * Drives the home screen under Robolectric: each test clicks home buttons or presses back and
 * checks the intent started, the toast shown, the page loaded or whether the activity finishes.
 * click performs a click and returns the next recorded started-activity intent.
 */
package com.talbebex.junkcleanerpro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ImageView;

import com.talbebex.junkcleanerpro.activity.MainActivity;
import com.talbebex.junkcleanerpro.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import storage.StoreLinks;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own freshly
     * launched home screen.
     */
    private final MainActivity main = AppRobot.launchHome();

    private Intent click(int id) {
        main.findViewById(id).performClick();
        // Reading the next started intent also consumes it, so successive clicks return their own
        // intents in order.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsTenButtons() {
        int[] ids = {R.id.main_share, R.id.main_bottom_cooler_icon, R.id.main_clean_icon, R.id.main_device_boost,
                R.id.main_boost, R.id.main_more_apps_icon, R.id.main_menu, R.id.junk_button_icons,
                R.id.main_top_settings, R.id.main_rating_icon};
        for (int id : ids) {
            ImageView button = main.findViewById(id);
            // isShown also needs every ancestor to be visible, so a hidden parent layout fails
            // here too.
            assertTrue(button.isShown() && button.hasOnClickListeners());
        }
    }

    @Test
    public void shareSendsStoreLinkAndImageThroughProvider() throws Exception {
        Intent chooser = click(R.id.main_menu);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share button wraps ACTION_SEND in a chooser, so the inner intent is read from
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.talbebex.junkcleanerpro",
                send.getStringExtra(Intent.EXTRA_TEXT));
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.talbebex.junkcleanerpro.provider", uri.getAuthority());
        File image = new File(main.getExternalCacheDir(), "image.png");
        try (InputStream in = main.getContentResolver().openInputStream(uri)) {
            // The streamed bytes must equal image.png in the external cache, so the content Uri
            // has to resolve through the provider to that exact file.
            assertArrayEquals(Files.readAllBytes(image.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void storeAndDeveloperPagesOpenOrToast() {
        assertEquals("market://details?id=com.talbebex.junkcleanerpro", click(R.id.main_top_settings).getDataString());
        assertEquals(StoreLinks.developerUrl, click(R.id.junk_button_icons).getDataString());
        // With checkActivities on, starting an intent that no installed activity resolves throws
        // ActivityNotFoundException, so both clicks must take the app's fallback toast path.
        shadowOf(main.getApplication()).checkActivities(true);
        main.findViewById(R.id.main_top_settings).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        // Clearing the first toast means the next assertion proves the second button shows a toast
        // of its own.
        ShadowToast.reset();
        main.findViewById(R.id.junk_button_icons).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ratingOpensWebPageThatKeepsLinks() {
        main.findViewById(R.id.main_rating_icon).performClick();
        WebActivity web = AppRobot.next(main, WebActivity.class);
        WebView webView = web.findViewById(R.id.webView);
        assertEquals(StoreLinks.url, shadowOf(webView).getLastLoadedUrl());
        // A true result, with the URL becoming the last loaded one, shows the client keeps links
        // inside this WebView instead of handing them to another app.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.org/x"));
        assertEquals("https://example.org/x", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        // The first press only warns. After 2100 ms the warning has lapsed, so the next press
        // warns again, and a press 1000 ms after that one finishes.
        main.onBackPressed();
        assertEquals("Please click back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        AppRobot.idle(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        AppRobot.idle(1000);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
