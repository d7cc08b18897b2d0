/*
 * Keeps at most one overlay over the host activity that SdkManager reports. attach closes any
 * current overlay, wraps the callback's view in a page added to the host's content and remembers
 * it; touches reach it only while it is shown, and resume tears it down. isAttached stays false
 * until start has been called.
 */
package ui;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.ViewGroup;

import app.core.EventCallback;
import app.core.SdkManager;
import app.webview.AdOverlayView;
import app.webview.WebPageView;

/**
 * The overlay SDK's views: shows a prompt ({@link EventCallback}'s view) in an overlay over the host activity,
 * hands it the touches and closes it.
 */
public class ViewManager {

    private static final ViewManager INSTANCE = new ViewManager();

    private boolean started;
    private AdOverlayView overlay;

    public static ViewManager getInstance() {
        return INSTANCE;
    }

    public void start() {
        started = true;
    }

    public boolean isAttached() {
        return started && SdkManager.getInstance().getHost() != null;
    }

    public void attach(EventCallback callback) {
        if (!callback.isEnabled()) {
            return;
        }
        // Closing first keeps a second attach from leaving the earlier page on screen under the
        // new one.
        resume();
        Activity host = SdkManager.getInstance().getHost();
        WebPageView page = new WebPageView(host);
        if (callback.getAdView() != null) {
            page.addView(callback.getAdView());
        }
        host.addContentView(page, new ViewGroup.LayoutParams(-1, -1));
        overlay = new AdOverlayView() { };
        overlay.webPageView = page;
        // The parent is read after addContentView, so it is the container the page was just added
        // to, which is where resume later removes it from.
        overlay.container = (ViewGroup) page.getParent();
        overlay.show();
    }

    public boolean hasTasks() {
        return overlay != null && overlay.isShown();
    }

    /** Closes the overlay. */
    public void resume() {
        if (overlay == null) {
            return;
        }
        AdOverlayView closing = overlay;
        // The field is cleared before the close callback runs, so a call back into this class
        // during onClose finds no overlay to close twice.
        overlay = null;
        closing.new OverlayEventListener().onClose();
        closing.container.removeView(closing.webPageView);
    }

    public void dispatchTouchEvent(MotionEvent event) {
        if (hasTasks()) {
            overlay.dispatchTouch(event);
        }
    }
}
