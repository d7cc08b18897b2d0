/*
 * Describes one ad load: the data and ids it targets, the container view and playback options such
 * as muting, skipping, countdown, load timeout and orientation. Callers fill an AdRequest.Builder
 * and call build, which creates a new request and copies every builder field into it through the
 * public static set...2 helpers. toAdSlot then turns the request into an AdSlotConfig that holds
 * only some of the playback options.
 */
package com.zennerel.talletra.embarrel.tampur;

import android.view.ViewGroup;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdsData;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSlotConfig;

public class AdRequest {
    private AdsData adsData;
    private String userId;
    private String positionId;
    private boolean canSkip;
    private ViewGroup view;
    private boolean muted = false;
    private String extendExtra;


    /**
     * Each call makes a new AdSlotConfig with only muted, countDowns, loadTimeOut and canSkip
     * copied; the view, ids, adsData, extendExtra, adLoadFrom and orientation stay on the request
     * alone, so code that needs them must read them from here.
     */
    public AdSlotConfig toAdSlot() {

        AdSlotConfig adSlotConfig = new AdSlotConfig();
        adSlotConfig.mMuted = this.muted;
        adSlotConfig.mCountDowns = this.countDowns;
        adSlotConfig.mLoadTimeOut = this.loadTimeOut;
        adSlotConfig.mIsCanSkip = this.canSkip;
        return adSlotConfig;
    }

    /**
     * Defaults to 11 and changes only through Builder.setAdLoadFrom or setAdLoadFrom2.
     */
    private int adLoadFrom = 11;

    public int getAdLoadFrom() {
        return adLoadFrom;
    }

    public AdsData getAdsData() {
        return adsData;
    }

    public int getCountDowns() {
        return countDowns;
    }

    public String getExtendExtra() {
        return extendExtra;
    }

    public int getLoadTimeOut() {
        return loadTimeOut;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getUserId() {
        return userId;
    }

    public ViewGroup getView() {
        return view;
    }

    public boolean isCanSkip() {
        return canSkip;
    }

    public boolean isMuted() {
        return muted;
    }

    /**
     * These defaults apply when an AdRequest is created directly; build overwrites them with the
     * builder's values, whose own defaults are the same 5, 30 and 1, so a builder field left unset
     * keeps these numbers.
     */
    private int countDowns = 5;
    private int loadTimeOut = 30;
    private int orientation = 1;

    /**
     * Every setter except setOrientation returns the builder for chaining; setOrientation returns
     * void, so it must be called as a separate statement before build.
     */
    public static class Builder {
        private AdsData adsData;
        private String userId;
        private String positionId;
        private boolean canSkip;
        private ViewGroup view;
        private boolean muted;
        private int countDowns = 5;
        private int loadTimeOut = 30;
        private int orientation = 1;

        public Builder setAdLoadFrom(int adLoadFrom) {
            this.adLoadFrom = adLoadFrom;
            return this;
        }

        private int adLoadFrom = 11;

        private String extendExtra;

        /**
         * Creates a fresh AdRequest on each call and copies all eleven fields, so one builder can
         * produce several requests; those requests share the same ViewGroup and AdsData references
         * rather than copies of them.
         */
        public AdRequest build() {
            AdRequest adSlotConfig = new AdRequest();
            AdRequest.setView2(adSlotConfig, view);
            AdRequest.setUserId2(adSlotConfig, userId);
            AdRequest.setPositionId2(adSlotConfig, positionId);
            AdRequest.setExtendExtra2(adSlotConfig, extendExtra);
            AdRequest.setAdsData2(adSlotConfig, adsData);
            AdRequest.setMuted2(adSlotConfig, muted);
            AdRequest.setAdLoadFrom2(adSlotConfig, adLoadFrom);
            AdRequest.setCanSkip2(adSlotConfig, canSkip);
            AdRequest.setCountDowns2(adSlotConfig, countDowns);
            AdRequest.setLoadTimeOut2(adSlotConfig, loadTimeOut);
            AdRequest.setOrientation2(adSlotConfig, orientation);
            return adSlotConfig;
        }

        public Builder setAdsData(AdsData adsData) {
            this.adsData = adsData;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setPositionId(String positionId) {
            this.positionId = positionId;
            return this;
        }

        public Builder setExtendExtra(String extendExtra) {
            this.extendExtra = extendExtra;
            return this;
        }

        public Builder setCanSkip(boolean canSkip) {
            this.canSkip = canSkip;
            return this;
        }

        public Builder setView(ViewGroup view) {
            this.view = view;
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setCountDowns(int countDowns) {
            this.countDowns = countDowns;
            return this;
        }

        public Builder setLoadTimeOut(int loadTimeOut) {
            this.loadTimeOut = loadTimeOut;
            return this;
        }

        public void setOrientation(int orientation) {
            this.orientation = orientation;
        }
    }

    /**
     * These public static helpers write a request's private fields directly and build relies on
     * them; since they are public, a built request can still be changed later, but an AdSlotConfig
     * already made by toAdSlot keeps the primitive values it copied.
     */
    public static void setView2(AdRequest target, ViewGroup viewGroup) {
        target.view = viewGroup;
    }


    public static void setMuted2(AdRequest target, boolean muted) {
        target.muted = muted;
    }


    public static void setUserId2(AdRequest target, String userId) {
        target.userId = userId;
    }


    public static void setPositionId2(AdRequest target, String positionId) {
        target.positionId = positionId;
    }

    public static void setExtendExtra2(AdRequest target, String extendExtra) {
        target.extendExtra = extendExtra;
    }


    public static void setAdsData2(AdRequest target, AdsData adsData) {
        target.adsData = adsData;
    }


    public static void setCanSkip2(AdRequest target, boolean canSkip) {
        target.canSkip = canSkip;
    }


    public static void setCountDowns2(AdRequest target, int countDowns) {
        target.countDowns = countDowns;
    }

    public static void setAdLoadFrom2(AdRequest target, int adLoadFrom) {
        target.adLoadFrom = adLoadFrom;
    }

    public static void setLoadTimeOut2(AdRequest target, int loadTimeOut) {
        target.loadTimeOut = loadTimeOut;
    }


    public static void setOrientation2(AdRequest target, int orientation) {
        target.orientation = orientation;
    }

}
