/*
 * Base of the ads shown in a floating window. load records the Activity and the position data, and
 * a subclass supplies mAdViewGroup and the loaded status. show moves that view into a container
 * inside an AdWindow on the Activity at the top of ActivityStack, and needRefresh reports when the
 * show time has run out. over dismisses the window; release also marks the provider released,
 * after which refresh returns false.
 */
package com.zennerel.talletra.ponds.hastati;

import android.app.Activity;
import android.view.ViewGroup;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdsData;
import com.zennerel.talletra.erection.khakied.malarias.ActivityStack;
import com.zennerel.talletra.ghastly.steamcar.cimex.AdContainerView;
import com.zennerel.talletra.ghastly.steamcar.cimex.AdWindow;

/**
 * An ad shown in an {@link AdWindow} over the top Activity for its show time, then refreshed.
 */
public abstract class BaseAdProvider implements AdProvider {
    public AdsData.AdViewerData mAdViewerData;
    public Activity mLoadedActivity;
    /**
     * The status is set to STATUS_START in load, STATUS_SHOW in show and STATUS_RELEASE in
     * release. STATUS_LOADED, which isReady needs, is never set in this class.
     */
    public int mADStatus;
    public ViewGroup mAdViewGroup;
    public AdWindow mAdWindow;
    public AdContainerView mAdContainer;
    public boolean mDebug;
    /**
     * Wall-clock time of the last show, read by needRefresh.
     */
    public long mStartShowTime;

    @Override
    public boolean load(Activity activity, AdsData.AdViewerData adViewerData) {
        // A position is required; without it nothing is stored and the status stays as it was.
        if (activity == null || adViewerData == null || adViewerData.mAdPosition == null) {
            return false;
        }
        mLoadedActivity = activity;
        mAdViewerData = adViewerData;
        mADStatus = STATUS_START;
        return true;
    }

    @Override
    public boolean refresh() {
        return mAdViewerData != null && mADStatus != STATUS_RELEASE;
    }

    @Override
    public void show() {
        Activity topActivity = ActivityStack.getInstance().peek();
        // Without an ad view, or without a live top Activity, nothing is shown and the status is
        // unchanged.
        if (mAdViewGroup == null || topActivity == null || topActivity.isFinishing()) {
            return;
        }
        // The window and container are tied to the Activity they were made for. They are rebuilt
        // when none exist yet or when the top Activity has changed since the last show, and the
        // old window is dismissed first.
        if (mAdWindow == null || mAdContainer.getContext() != topActivity) {
            if (mAdWindow != null) {
                mAdWindow.dismiss();
            }
            mAdContainer = new AdContainerView(topActivity);
            mAdWindow = AdWindow.with(topActivity).setDebug(mDebug).setContentView(mAdContainer);
        }
        mAdContainer.removeAllViews();
        // The ad view may still be attached to the previous container. It is detached here because
        // addView throws for a view that already has a parent.
        if (mAdViewGroup.getParent() instanceof ViewGroup) {
            ((ViewGroup) mAdViewGroup.getParent()).removeView(mAdViewGroup);
        }
        mAdContainer.addView(mAdViewGroup);
        mAdWindow.show();
        mStartShowTime = System.currentTimeMillis();
        mADStatus = STATUS_SHOW;
    }

    @Override
    public boolean isReady() {
        return mADStatus == STATUS_LOADED && mAdViewGroup != null;
    }

    @Override
    public boolean isShowing() {
        return mADStatus == STATUS_SHOW;
    }

    @Override
    public boolean needRefresh() {
        // refreshTime is in seconds. With a show time of 30, a showing ad needs a refresh once
        // 30000 ms have passed since show.
        return isShowing() && System.currentTimeMillis() - mStartShowTime >= refreshTime() * 1000L;
    }

    @Override
    public int showTime() {
        return mAdViewerData == null ? 0 : mAdViewerData.mShowTime;
    }

    @Override
    public int refreshTime() {
        // The refresh period equals the show time. With no data both are 0, so a showing ad
        // reports that it needs a refresh at once.
        return showTime();
    }

    @Override
    public void click() {
    }

    @Override
    public void over() {
        if (mAdWindow != null) {
            mAdWindow.dismiss();
        }
    }

    @Override
    public void release() {
        // The window is dismissed, but the view references are kept.
        over();
        mADStatus = STATUS_RELEASE;
    }
}
