/*
 * Static entry points for host apps. init hands off to SdkInitializer, getSdkVersion reports the
 * version held in AdStats, and setExtraParams updates shared identity fields in AdStats and then
 * posts an ExtraParamsApi request.
 */
package com.zennerel.talletra.inweave.liquable.phloxin.shunters;

import android.app.Application;
import android.text.TextUtils;

import com.zennerel.talletra.embarrel.tampur.InitConfig;
import com.zennerel.talletra.lavolta.InfoHolder;
import com.zennerel.talletra.nudifier.volvox.bollox.HttpClient;
import com.zennerel.talletra.proximad.SdkInitializer;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;
import com.zennerel.talletra.spinalis.prorates.daubes.InitCallback;
import com.zennerel.talletra.subcutes.unal.ExtraParamsApi;
import com.zennerel.talletra.thrust.AdStats;

public class AdSdk {

    public static void init(Application application, InitConfig initConfig, InitCallback callback) {
        SdkInitializer.init(application, initConfig, callback);
    }

    public static String getSdkVersion() {
        return String.valueOf(AdStats.getInstance().sdkVersion);
    }

    public static void setExtraParams(String gaId, String userId, String channel, String appCode) {
        // Null or empty arguments leave the stored value unchanged, so setExtraParams(null, "u1",
        // "", null) replaces only userId. The refresh and the post below still run.
        if (!TextUtils.isEmpty(channel)) {
            AdStats.getInstance().channel = channel;
        }
        if (!TextUtils.isEmpty(userId)) {
            AdStats.getInstance().userId = userId;
        }
        if (!TextUtils.isEmpty(gaId)) {
            AdStats.getInstance().gaId = gaId;
        }
        if (!TextUtils.isEmpty(appCode)) {
            AdStats.getInstance().appCode = appCode;
        }
        // Both holders are refreshed only after every AdStats field above has been written.
        InfoHolder.Common.getInstance().update();
        InfoHolder.User.getInstance().update();
        ExtraParamsApi weird = new ExtraParamsApi();
        // Both callbacks are empty, so the request's result and any failure are discarded and the
        // caller gets no signal either way.
        HttpClient.post().api(weird).request(new HttpCallback<String>() {
            @Override
            public void onHttpSuccess(String result) {

            }

            @Override
            public void onHttpFail(Throwable e) {

            }
        });
    }

}
