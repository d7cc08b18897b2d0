package ad.reward;

/**
 * Callback for the reward-overlay view, receiving progress updates and a
 * completion event.
 */
public interface OverlayCallback {
    void onProgress(double progress);
    void onComplete();
}
