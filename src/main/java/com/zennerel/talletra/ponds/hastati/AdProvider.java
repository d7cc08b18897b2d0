/*
 * Contract for an ad provider: load against an activity and viewer data, show, refresh, click,
 * over and release, plus readiness and timing queries. The status constants are the values
 * providers store as their ad state.
 */
package com.zennerel.talletra.ponds.hastati;

import android.app.Activity;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdViewerHost;

import strings.StringDecoder;

interface AdProvider {
    String TAG = StringDecoder.decode("", "");
    /**
     * SplashAdProvider and TemplateAd write FAILD, LOADED and SHOW from their listener callbacks.
     */
    int STATUS_FAILD = 10;
    int STATUS_LOADED = 2;
    int STATUS_RELEASE = 4;
    int STATUS_SHOW = 3;
    int STATUS_START = 1;

    void click();

    boolean isReady();

    boolean isShowing();

    boolean load(Activity context, AdViewerHost.AdViewerData adViewerData);

    boolean needRefresh();

    void over();

    boolean refresh();

    int refreshTime();

    void release();

    void show();

    int showTime();
}
