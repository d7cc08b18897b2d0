/*
 * Shared base for overlays that wrap a WebPageView. It tracks a shown flag in an AtomicBoolean,
 * hides the page view, forwards taps to it, and starts playback only once the page view reports
 * ready; otherwise it puts the page view into error state 1. Inner listener classes pass progress
 * and close events on to the SdkManager listener, and closing also hides the overlay. LoadCallback
 * reports load success and failure as JSON maps through SdkManager.reportEvent. The listener is
 * fetched from SdkManager on each call and null-checked, so events are dropped while none is set.
 * Every method that touches webPageView checks it for null first.
 */
package app.webview;

import app.webview.CloseCallback;
import app.webview.PageCallbacks;
import app.webview.JsonUtil;
import app.core.SdkManager;
import app.device.DeviceUtils;
import app.device.LogSink;
import app.webview.StringTable;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base class holding state and behavior common to overlays that host a
 * {@link WebPageView}.
 */
public abstract class AdOverlayView {

    public ViewGroup container;
    public WebPageView webPageView;
    public String placementId;
    public String eventTag;

    public final AtomicBoolean shown = new AtomicBoolean(false);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Whether the underlying page view is ready to play. */
    public final boolean isPlayerReady() {
        // Readiness comes from the page view's canGoBack2 result, and a missing page view counts
        // as not ready.
        return webPageView != null && webPageView.canGoBack2();
    }

    public void hide() {
        if (webPageView != null) {
            webPageView.setVisibility(View.GONE);
        }
        // The flag is cleared even when there is no page view, so isShown returns false after hide
        // either way.
        shown.set(false);
        LogSink.log(StringTable.decode("", ""));
    }

    public void dispatchTouch(MotionEvent ev) {
        if (webPageView != null) webPageView.handleTapGesture(ev);
    }

    public void play() {
        if (isPlayerReady()) {
            webPageView.playPage();
        } else {
            // When not ready, this falls through to reportError, which only sets state 1 on the
            // page view if one exists.
            reportError(StringTable.decode("", ""),
                    StringTable.decode("", ""));
        }
    }

    public final void reportError(String reason, String message) {
        if (webPageView != null) {
            webPageView.setState(1);
        }
    }

    public void show() {
        // The flag is set before the listener is notified, so a listener that queries isShown from
        // onComplete sees true.
        shown.set(true);
        if (SdkManager.getInstance().getListener() != null) {
            SdkManager.getInstance().getListener().onComplete();
        }
    }

    public boolean isShown() {
        return shown.get();
    }

    public boolean isWebPageShown() {
        return webPageView != null && webPageView.isWebViewShown();
    }

    /** Forwards progress and close events to the SDK listener. */
    public class OverlayEventListener implements CloseCallback {
        @Override public void onProgress(double progress) {
            if (SdkManager.getInstance().getListener() != null) {
                SdkManager.getInstance().getListener().onProgress(progress);
            }
        }

        @Override public void onClose() {
            // Hiding happens before the SDK listener's onClose, so the listener already observes
            // the overlay as not shown.
            hide();
            if (SdkManager.getInstance().getListener() != null) {
                SdkManager.getInstance().getListener().onClose();
            }
        }
    }

    /** Reports page load results and load errors. */
    public class LoadCallback implements PageCallbacks {
        /**
         * This is captured when the callback is constructed, so onError measures elapsed time from
         * creation rather than from any later load start.
         */
        public final long startTime = System.currentTimeMillis();

        @Override public void onLoaded(long loadTimeMs) {
            Map<String, Object> data = new HashMap<>();
            data.put(StringTable.decode("", ""), loadTimeMs);
            data.put(StringTable.decode("", ""), "");
            appendTag(StringTable.decode("", ""));
            addOffsetInt(2381);

            // Successful loads are reported under placementId, while errors are reported under
            // eventTag.
            SdkManager.reportEvent(placementId, JsonUtil.getInstance().toJson(data));
            addFrameDelay(6861L);
            addBaseDelay(2081L);
        }

        @Override public void onError(String reason) {
            Map<String, Object> data = new HashMap<>();
            data.put(StringTable.decode("", ""),
                    DeviceUtils.secondsBetween(System.currentTimeMillis(), startTime));
            data.put(StringTable.decode("", ""), reason);
            addErrorDelay(2971L);

            SdkManager.reportEvent(eventTag, JsonUtil.getInstance().toJson(data));
            appendSuffix(StringTable.decode("", ""));
        }

        public long addBaseDelay(long value) {
            return value + 88616L;
        }

        public String appendTag(String value) {
            return value + StringTable.decode("", "");
        }

        public long addFrameDelay(long value) {
            return value + 65505L;
        }

        public long addErrorDelay(long delta) {
            return delta + 64642L;
        }

        public String appendSuffix(String value) {
            return value + StringTable.decode("", "");
        }

        public int addOffsetInt(int value) {
            return value + 8148;
        }
    }
}
