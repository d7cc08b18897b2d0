package com.zennerel.talletra.thrust;

import android.content.Context;

import com.zennerel.talletra.acoin.spilths.PrefsStore;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdReportResult;
import com.zennerel.talletra.embarrel.tampur.InitConfig;
import com.zennerel.talletra.fluted.baches.SdkConstants;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.BaseAd;
import com.zennerel.talletra.lavolta.ReportData;
import com.zennerel.talletra.nudifier.volvox.bollox.HttpClient;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;
import com.zennerel.talletra.subcutes.unal.ReportHttpApi;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.GlobalContext;

import java.util.ArrayList;

import decoder.StringDecoder;

/**
 * The SDK's global parameters and counters, read into its requests and reports.
 */
public final class AdStats {

    private static final AdStats INSTANCE = new AdStats();

    public static AdStats getInstance() {
        return INSTANCE;
    }

    /** The integral wall: off once a registration came without activity or listener. */
    public boolean mIsOpenIntegralWall = true;
    public boolean mIntegralIsOpenInstallWatch;
    public String mIntegralTaskPackageName = "";
    public double latitude;
    public double longitude;

    /** The SDK core: global params of its requests and its load/show failure counters. */
    public String connectionType;
    public String channel;
    public String userId;
    public String gaId;
    public String appCode;
    public String appId;
    public int sdkVersion = SdkConstants.SDK.VERSION_CODE;
    public int mLoadFailAdNum;
    public int mShowFailAdNum;

    public static void initGlobalParam(InitConfig config) {
        AdStats stats = getInstance();
        stats.appId = config.getAppId();
        stats.gaId = config.getGaId();
        stats.userId = config.getUserId();
        stats.channel = config.getChannel();
    }

    public void updateDeviceInfo() {
        initDeviceParams(GlobalContext.getContext());
    }

    /**
     * Resends the event reports that failed and were saved; those that fail again are saved again.
     */
    @SuppressWarnings("unchecked")
    public void readReportFile() {
        PrefsStore store = PrefsStore.get(StringDecoder.decode("", ""));
        String key = StringDecoder.decode("", "");
        ArrayList<ReportData.Report> reports = (ArrayList<ReportData.Report>) store.getSerializable(key, new ArrayList<>());
        store.edit().remove(key).apply();
        for (ReportData.Report report : reports) {
            ReportHttpApi api = new ReportHttpApi();
            api.report = report;
            api.ads = report.ads;
            api.annotation = report.annotation;
            api.mABRule = report.mABRule;
            api.mRequestId = report.reqId;
            HttpClient.post().api(api).request(new HttpCallback<AdReportResult>() {
                @Override
                public void onHttpSuccess(AdReportResult data) {
                }

                @Override
                public void onHttpFail(Throwable e) {
                    BaseAd.saveFailReport(api);
                }
            });
        }
    }

    /**
     * Device parameters are read where they are used (the network type before each ads request, the location
     * on first use by the device reader, which caches it here), so none is fetched ahead.
     */
    public void initDeviceParams(Context context) {
    }
}
