package com.zennerel.talletra.overteem;

/**
 * {@link RewardVideoAdAdapter} under the names the MAX rewarded adapter overrides: readiness is
 * {@link #isAdReady()}, and destroyAd destroys the adapter.
 */
public abstract class BaseRewardedAdapter extends RewardVideoAdAdapter {

    public abstract boolean isAdReady();

    /** Whether the position asks for the OPT listener; off unless an adapter says otherwise. */
    public boolean isOptEnabled() {
        return false;
    }

    @Override
    public boolean isReady() {
        return isAdReady();
    }

    @Override
    public void destroyAd() {
        destroy();
    }
}
