/*
 * An activity built on GuideWebView that hosts the main screen, watches the device's default
 * network and wires ads and event-bus messages into it. On creation it shows a NetworkLostDialog
 * if there is no network, then registers networkCallback, which hides or shows that one shared
 * dialog as the network comes and goes. It sets up AdManager and subscribes to two LiveEvents
 * topics that open a consent or a selection dialog. Only when a stored config string matches a
 * looked-up value does it start SdkManager.showAd, send GL touches to the SDK and subscribe to
 * MessageRequest events that load ads. onDestroy unregisters the callback and drops pending
 * handler tasks.
 */
package jalletra.pandects;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import ad.placement.AdManager;

import meltaTor.EventUploader;

import base.GuideWebView;

import bridge.ProgressBridge;

import bus.LiveEvents;

import com.talletra.merge.fun.avatar.R;

import config.ConfigStore;

import core.AdListener;
import app.core.EventCallback;
import app.core.InitParams;
import app.core.SdkManager;

import app.device.DeviceUtils;

import dialog.ConsentDialog;
import dialog.NetworkLostDialog;
import dialog.SelectionDialog;

import earliest.wintrous.SessionConfig;

import norbeVex.StyleResolver;

import java.util.Random;

import message.MessageRequest;

import text.StringLookup;

import soltaNix.BitmapLoader;
import soltaNix.DeviceInfo;
import soltaNix.ImmersiveUtil;
import util.MathUtils;

public class NetworkMonitorActivity extends GuideWebView {
    public ConnectivityManager connectivityManager;
    public NetworkLostDialog overlay;
    public Handler handler = new Handler();
    /**
     * onAvailable dismisses the overlay only if one was ever created. onLost creates the dialog
     * once and reuses it, so repeated losses show the same instance.
     */
    public ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            if (getOverlay(NetworkMonitorActivity.this) != null) {
                getOverlay(NetworkMonitorActivity.this).dismiss();
            }
        }

        @Override
        public void onLost(Network network) {
            if (getOverlay(NetworkMonitorActivity.this) == null) {
                setOverlay(NetworkMonitorActivity.this, new NetworkLostDialog());
            }
            getOverlay(NetworkMonitorActivity.this).show(NetworkMonitorActivity.this);
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        }

        @Override
        public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        }
    };

    /**
     * Static accessors let the anonymous callback and the AdListener reach the activity's fields
     * through the activity reference.
     */
    public static NetworkLostDialog getOverlay(NetworkMonitorActivity networkMonitorActivity) {
        return networkMonitorActivity.overlay;
    }

    public static Handler getHandler(NetworkMonitorActivity networkMonitorActivity) {
        return networkMonitorActivity.handler;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this launch from a Context that is not an Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NetworkMonitorActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static NetworkLostDialog setOverlay(NetworkMonitorActivity networkMonitorActivity, NetworkLostDialog dialog) {
        networkMonitorActivity.overlay = dialog;
        return dialog;
    }

    /**
     * Builds an ad request from config values and a small random factor. s is 0 to 499, so d runs
     * from 15.00 to 19.99. For example, with s = 250 and the defaults 0.2 and 2.0, d = 17.5, the
     * max revenue is min(35.0, regionRate × 20) and the min revenue is min(7.0, regionRate × 20).
     * The timeout defaults to 60000 ms, retries to 10 and enabled to true. The request's value is
     * parsed into the ratio. After loading, it uploads a session record whose endpoint comes from
     * a string resource.
     */
    public final void showAdPrompt(MessageRequest messageRequest) {
        int s = new Random().nextInt(500);
        double localValue = MathUtils.parseDouble(messageRequest.getValue());
        double d = 15.0d + ((double) s / 100.0d);
        double nextDouble = ConfigStore.getDouble(R.string.aEiAvieEnEm, 0.2d);
        double nextDouble2 = ConfigStore.getDouble(R.string.avaeeRmiMegV, 2.0d);
        ImageView imageView = new ImageView(this);
        imageView.setImageDrawable(StyleResolver.getIconDrawable());
        EventCallback.Builder retryCount = new EventCallback.Builder().setTimeout(ConfigStore.getLong(R.string.ntIvEvm, 60000L)).setRatio(localValue).setMaxRevenue(Math.min(d * nextDouble2, StyleResolver.getRegionRate() * 20.0d)).setAdView(imageView).setRetryCount(ConfigStore.getInt(R.string.aalIaVLRmeRAA, 10));
        SdkManager.getInstance().loadAd(retryCount.setMinRevenue(Math.min(d * nextDouble * nextDouble2, StyleResolver.getRegionRate() * 20.0d)).setThreshold(StyleResolver.getRegionRate()).setEnabled(ConfigStore.getBoolean(R.string.nVEveLrEI, true)).build());
        SessionConfig sessionConfig = new SessionConfig();
        sessionConfig.setEndpoint(BitmapLoader.getFormattedString(this, R.string.nattmteTt));
        EventUploader.sendRecord(sessionConfig);
    }

    public final void showConsent(Boolean bool) {
        new ConsentDialog().show(this);
    }

    public final void handleTouch(MotionEvent motionEvent) {
        // 如果 motionEvent为空或者点击的位置在顶部导航栏区域内，直接返回
        if (motionEvent == null || motionEvent.getY() < DeviceUtils.dpToPxRaw(this, 100f)) {
            return;
        }
        // 否则，将 motionEvent 发送到 SDK 中处理
        SdkManager.getInstance().dispatchTouch(motionEvent);
    }

    public final void handleSelection(Integer num) {
        new SelectionDialog().setValue(num).show(this);
    }

    /**
     * A back press first closes whatever the SDK is showing; only when nothing is showing does the
     * activity handle back normally.
     */
    @Override
    public void onBackPressed() {
        if (SdkManager.getInstance().isShowing()) {
            SdkManager.getInstance().close();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The overlay is shown before the callback is registered, so a device that starts offline
        // sees it at once, and onAvailable later dismisses it.
        if (!DeviceInfo.isNetworkAvailable(this)) {
            if (overlay == null) {
                overlay = new NetworkLostDialog();
            }
            overlay.show(this);
        }
        // The cast depends on the looked-up service name resolving to the connectivity service.
        // Registration happens before the early return below, so onDestroy can always unregister.
        connectivityManager = (ConnectivityManager) getSystemService(StringLookup.decode("", ""));
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
        AdManager.getInstance().initAds(getApplication());
        AdManager.getInstance().preload();
        ConfigStore.putBoolean(R.string.nGMnrEMtIlG, true);

        LiveEvents.getInstance().subscribe(BitmapLoader.getFormattedString(this, R.string.ntILvtE), boolean.class).observe(this, bool -> {
            this.showConsent(bool);
        });

        LiveEvents.getInstance().subscribe(BitmapLoader.getFormattedString(this, R.string.aTIglGNi), Integer.class).observe(this, num -> {
            this.handleSelection(num);
        });

        // When the stored string differs from the looked-up value, onCreate stops here. The ad SDK
        // start, the touch forwarding and the MessageRequest subscription are then all skipped.
        if (!TextUtils.equals(ConfigStore.getString(R.string.amemNTILlAtv, ""), StringLookup.decode("", ""))) {
            return;
        }
        // InitParams gathers host, style name, config strings, version code, network type, a user
        // agent built from a looked-up prefix plus a resource string, and a language. The channel
        // and the app id are both read from the same config key.
        final InitParams buildAdInit = new InitParams.Builder().setHost(DeviceInfo.getHost()).setBaseUrl(StyleResolver.getStyleName()).setChannel(ConfigStore.getString(R.string.ngAERlGMTVmn, "")).setAppId(ConfigStore.getString(R.string.ngAERlGMTVmn, "")).setAppKey(ConfigStore.getString(R.string.aERILiLaR, "")).setDeviceId(ConfigStore.getString(R.string.aniAArvEGGINn, "")).setVersionCode(ConfigStore.getLong(R.string.aiNilvAn, 0L)).setNetworkType(DeviceInfo.getNetworkType(this)).setCountry(ConfigStore.getString(R.string.nGIvMnGTvnA, "")).setUserAgent(StringLookup.decode("", "") + BitmapLoader.getFormattedString(this, R.string.nglRVtGegIm)).setLanguage(MathUtils.toLanguage(BitmapLoader.getFormattedString(this, R.string.nntVienEGnrVN))).build();
        SdkManager.getInstance().showAd(this, buildAdInit, new AdListener() {
            @Override
            public void onProgress(double d) {
                ProgressBridge.updateProgress(d);
            }

            @Override
            public void onReady() {
                // The reload runs 2000 ms after the SDK reports ready. It is posted on the
                // activity handler, so onDestroy cancels it if the activity goes first.
                getHandler(NetworkMonitorActivity.this).postDelayed(ProgressBridge::reload, 2000L);
            }

            @Override
            public void onClose() {
                // On close, progress is reset to 0.
                ProgressBridge.updateProgress(0);
            }

            @Override
            public void onError(int i, String str) {
            }
        });

        setOnGLTouchListener(motionEvent -> {
            handleTouch(motionEvent);
        });
        LiveEvents.getInstance().subscribe(BitmapLoader.getFormattedString(this, R.string.nlnVvVNG), MessageRequest.class).observe(this, messageRequest -> {
            showAdPrompt(messageRequest);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onCreate. Clearing the handler drops any reload
        // posted by onReady that has not run yet.
        connectivityManager.unregisterNetworkCallback(networkCallback);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        // Immersive mode is set again on every resume, and each resume uploads its own session
        // record.
        ImmersiveUtil.enterImmersiveMode(this);
        super.onResume();
        SessionConfig sessionConfig = new SessionConfig();
        sessionConfig.setEndpoint(BitmapLoader.getFormattedString(this, R.string.amTNVmaR));
        EventUploader.sendRecord(sessionConfig);
    }

}
