package app.core;

/** What the overlay SDK tells its host: {@link SdkManager}'s listener. */
public interface ResultListener {

    void onError(int code, String message);

    /** The overlay is shown. */
    void onComplete();

    void onProgress(double progress);

    void onClose();
}
