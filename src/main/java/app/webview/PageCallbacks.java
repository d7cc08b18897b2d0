package app.webview;

/** How a {@link WebPageView}'s page load ended. */
public interface PageCallbacks {

    void onLoaded(long loadTimeMs);

    void onError(String reason);
}
