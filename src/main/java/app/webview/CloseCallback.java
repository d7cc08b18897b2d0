package app.webview;

/** What an overlay's page reports: its progress, and that it was closed. */
public interface CloseCallback {

    void onProgress(double progress);

    void onClose();
}
