/*
 * Checks WebPageActivity.start and the BrowserView built around a WebView under Robolectric. The
 * first test takes the intent that start issued and expects creating the activity from it to
 * throw. The second test builds a BrowserView on a plain WebView and calls the shadow's
 * WebViewClient and WebChromeClient by hand, because Robolectric loads no pages. This checks the
 * finish and title callbacks. It then starts a file chooser and returns a picked file through
 * uploadFileResult.
 */
package com.zennerel.talletra.ramneek.gearbox.schrik;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {

    @Test
    public void startOpensTheBrowserWhichStopsAtItsHiddenLayoutName() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebPageActivity.start(host, "https://example.org/task", "play 3 minutes");

        // getNextStartedActivity returns the intent that start passed to the host, showing that
        // start launches an activity.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), intent.getComponent().getClassName());
        // the layout is looked up by a hidden (empty) name, so no layout is found
        assertThrows(Resources.NotFoundException.class,
                () -> Robolectric.buildActivity(WebPageActivity.class, intent).create());
    }

    @Test
    public void theBrowserLoadsTheUrlReportsTheFinishedPageAndReturnsAChosenFile() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        new FrameLayout(activity).addView(webView);
        List<String> events = new ArrayList<>();
        BrowserView browser = new BrowserView.Builder().setProgressBar(new ProgressBar(activity)).setView(webView)
                .setContext(activity).url("https://example.org/task").setOverrideUrlLoad(false)
                .setFinishCallBack(new PageEventListener() {
                    @Override
                    public void onFinishUrl() {
                        events.add("finished");
                    }

                    @Override
                    public void onTitleName(String title) {
                        events.add(title);
                    }
                }).build();

        webView.loadUrl("https://example.org/task");
        // The shadow only records the URL passed to loadUrl, so only the requested URL is checked.
        assertEquals("https://example.org/task", shadowOf(webView).getLastLoadedUrl());
        // Getting these clients from the shadow also shows that build installed both of them on
        // the WebView.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://example.org/task");
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Task");
        // The callbacks are recorded in the order the client methods were called.
        assertEquals(List.of("finished", "Task"), events);

        List<Uri[]> chosen = new ArrayList<>();
        // chosen::add is the callback that receives the picked files; the parameters argument is
        // null here.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, chosen::add, null);
        // The chooser is expected to start an ACTION_GET_CONTENT activity for result; its request
        // code is passed back below.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertTrue(Intent.ACTION_GET_CONTENT.equals(picker.intent.getAction()));
        Uri file = Uri.parse("content://files/1");
        // Same request code, RESULT_OK and a data Uri; the test expects a one-element array
        // holding that Uri.
        browser.uploadFileResult(picker.requestCode, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, chosen.get(0));
    }
}
