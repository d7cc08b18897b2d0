/*
 * Tests WebPageActivity under Robolectric. It loads the URL from EXTRA_URL into its WebView and
 * finishes when a view in its layout is clicked. Started without a URL, it finishes at once. On
 * the back key it steps back through the WebView history instead of closing.
 */
package jalletra.pandects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {

    @Test
    public void loadsTheGivenUrlAndFinishesWithoutOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPageActivity.class)
                .putExtra(WebPageActivity.EXTRA_URL, "https://example.org/page");
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
        // The shadow records the last URL given to loadUrl, so this checks that the extra reaches
        // the WebView unchanged.
        assertEquals("https://example.org/page", shadowOf(page.webView).getLastLoadedUrl());

        page.findViewById(com.talletra.merge.fun.avatar.R.id.ngAERlGMTVmn).performClick();
        assertTrue(page.isFinishing());

        // Only create() runs, with no URL extra, so the activity must call finish during onCreate.
        assertTrue(Robolectric.buildActivity(WebPageActivity.class).create().get().isFinishing());
    }

    @Test
    public void theBackKeyGoesBackInThePageHistoryInsteadOfClosingThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPageActivity.class)
                .putExtra(WebPageActivity.EXTRA_URL, "https://example.org/page");
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
        // Two history entries give the WebView one step it can go back.
        shadowOf(page.webView).pushEntryToHistory("https://example.org/page");
        shadowOf(page.webView).pushEntryToHistory("https://example.org/next");

        // A true return means the handler consumed the key. The page stays open and the WebView
        // returns to the first entry.
        assertTrue(page.onWebKey(page.webView, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(page.isFinishing());
        assertEquals("https://example.org/page", page.webView.getUrl());
    }
}
