package app.webview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import android.widget.FrameLayout;

/**
 * The page of an overlay: the prompt views it is given and, under them, a web view that shows the offer
 * page once played. The overlay draws over the game's surface, which takes the touches: they are handed
 * to this view as taps ({@link #handleTapGesture}).
 */
public class WebPageView extends FrameLayout {

    public final WebView webView;

    public WebPageView(Context context) {
        super(context);
        webView = new WebView(context);
        webView.setVisibility(View.GONE);
        addView(webView);
    }

    public boolean canGoBack2() {
        return webView.canGoBack();
    }

    public void handleTapGesture(MotionEvent event) {
        dispatchTouchEvent(event);
    }

    public void playPage() {
        webView.setVisibility(View.VISIBLE);
    }

    /** State 1: the page failed, it is not shown. */
    public void setState(int state) {
        if (state == 1) {
            webView.setVisibility(View.GONE);
        }
    }

    public boolean isWebViewShown() {
        return getVisibility() == View.VISIBLE && webView.getVisibility() == View.VISIBLE;
    }
}
