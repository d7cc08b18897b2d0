/*
 * Collects a prompt's settings in private fields that only the nested Builder writes; the class
 * exposes just the timeout, the view and the enabled flag.
 */
package app.core;

import android.view.View;

/**
 * A prompt the host hands the overlay SDK ({@link SdkManager#registerCallback}): the view to show, how long it
 * stays up, and the reward range it offers.
 */
public class EventCallback {

    /**
     * TaskManager.attach schedules the prompt's end only when this is above zero; zero or less
     * keeps the prompt up until the host resumes.
     */
    private long timeout;
    private double ratio;
    private double minRevenue;
    private double maxRevenue;
    private double threshold;
    private int retryCount;
    private View adView;
    private boolean enabled;

    public long getTimeout() {
        return timeout;
    }

    public View getAdView() {
        return adView;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static class Builder {
        /**
         * Each builder fills one instance, and build returns that same object every time, so
         * setter calls after build change a prompt already handed out.
         */
        private final EventCallback callback = new EventCallback();

        public Builder setTimeout(long timeout) {
            callback.timeout = timeout;
            return this;
        }

        public Builder setRatio(double ratio) {
            callback.ratio = ratio;
            return this;
        }

        public Builder setMinRevenue(double minRevenue) {
            callback.minRevenue = minRevenue;
            return this;
        }

        public Builder setMaxRevenue(double maxRevenue) {
            callback.maxRevenue = maxRevenue;
            return this;
        }

        public Builder setThreshold(double threshold) {
            callback.threshold = threshold;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            callback.retryCount = retryCount;
            return this;
        }

        public Builder setAdView(View adView) {
            callback.adView = adView;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            callback.enabled = enabled;
            return this;
        }

        public EventCallback build() {
            return callback;
        }
    }
}
