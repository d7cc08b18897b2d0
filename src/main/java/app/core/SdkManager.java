package app.core;

import base.BaseActivity;
import app.device.ConfigReader;
import app.device.DeviceUtils;
import device.HashUtils;
import device.HttpClient;
import app.device.LogSink;
import device.PayloadEncoder;
import device.SignUtils;
import app.request.RequestManager;
import app.request.TaskManager;
import ui.ViewManager;
import util.StringLookup;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.Toast;

import com.gamemotion.sdk.R;

import java.util.HashMap;
import java.util.Map;

import masanao.spuries.rotls.ConfigPayload;

public class SdkManager {

    public static volatile SdkManager instance;

    public ResultListener listener = null;

    public BaseActivity host;

    public static Application application;
    public static String version;
    public EventCallback pendingCallback;

    // Falls back to a reflective lookup of the running Application when none has been set.
    @SuppressLint("PrivateApi")
    public static Application getApplication() {
        if (application == null) {
            try {
                application = (Application)Class.forName(StringLookup.lookup("","")).getMethod(StringLookup.lookup("","")).invoke(null, new Object[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return application;
    }

    public static Application getContext() {
        return getApplication();
    }

    public static String getVersion() {
        return version;
    }

    public static SdkManager getInstance() {
        if (instance == null) {
            synchronized (SdkManager.class) {
                if (instance == null) {
                    instance = new SdkManager();
                }
            }
        }
        return instance;
    }

    public static void reportEvent(String name, String value) {
        ConfigPayload c = new ConfigPayload();
        HashMap<String, Object> data = new HashMap<>();
        data.put(StringLookup.lookup("",""), name);
        data.put(StringLookup.lookup("",""), value);
        data.put(StringLookup.lookup("",""), "");
        data.put(StringLookup.lookup("",""), "");
        data.put(StringLookup.lookup("",""), "");
        c.setLumping(data);
        String url = ConfigReader.getString(StringLookup.lookup("","") , "");
        String encoded = PayloadEncoder.getInstance().encode(c);
        LogSink.log(StringLookup.lookup("","") + encoded);
        Map<String, String> params = new HashMap<>();
        params.put(StringLookup.lookup("",""), getDeviceId());
        params.put(StringLookup.lookup("",""), getAppKey());
        HttpClient.getInstance().post(url, SignUtils.sign(true, encoded), params, null);
    }

    public static void reportEventIfAllowed(String name, String value) {
        if (RequestManager.isBlocked(value)) {
            return;
        }
        ConfigPayload c = new ConfigPayload();
        HashMap<String, Object> data = new HashMap<>();
        data.put(StringLookup.lookup("",""), name);
        data.put(StringLookup.lookup("",""), value);
        data.put(StringLookup.lookup("",""), "");
        data.put(StringLookup.lookup("",""), "");
        c.setLumping(data);
        String url = ConfigReader.getString(StringLookup.lookup("","") , "");
        String encoded = PayloadEncoder.getInstance().encode(c);
        LogSink.log(StringLookup.lookup("","")  + encoded);
        Map<String, String> params = new HashMap<>();
        params.put(StringLookup.lookup("",""), getDeviceId());
        params.put(StringLookup.lookup("",""), getAppKey());
        HttpClient.getInstance().post(url, SignUtils.sign(true, encoded), params, null);
    }

    public static String getDeviceId() {
        return ConfigReader.getString(StringLookup.lookup("","") , StringLookup.lookup("",""));
    }

    public static String getAppKey() {
        return ConfigReader.getString(StringLookup.lookup("","") , StringLookup.lookup("",""));
    }

    public boolean unregisterCallback() {
        if (pendingCallback != null) {
            ViewManager.getInstance().attach(pendingCallback);
            return true;
        }
        return false;
    }

    public void showAd(BaseActivity activity, InitParams initParams, ResultListener listener) {
        this.listener = listener;
        if (activity == null) {
            if (listener != null) {
                listener.onError(1000, StringLookup.lookup("",""));
            }
            LogSink.logError(StringLookup.lookup("",""));
            return;
        }
        if (DeviceUtils.isBlank(initParams.getAppId())) {
            if (this.listener != null) {
                this.listener.onError(1000, StringLookup.lookup("",""));
            }
            LogSink.logError(StringLookup.lookup("",""));
            return;
        }
        this.host = activity;
        application = activity.getApplication();
        version = initParams.getVersion();
        ConfigReader.putString(StringLookup.lookup("",""), initParams.getAppId());
        ConfigReader.putString(StringLookup.lookup("",""), initParams.getSecret());
        ConfigReader.putString(StringLookup.lookup("",""), initParams.getVersion());
        if (TextUtils.isEmpty(ConfigReader.getStringOrEmpty(StringLookup.lookup("","")))) {
            ConfigReader.putString(StringLookup.lookup("",""), HashUtils.hash(initParams.getAppId() + initParams.getVersion(), StringLookup.lookup("","")));
        }
        ConfigReader.putString(StringLookup.lookup("",""), initParams.getUserId());
        ConfigReader.putBoolean(StringLookup.lookup("",""), initParams.getDeviceType());
        ConfigReader.putString(StringLookup.lookup("",""), initParams.getExtra());
        ConfigReader.putString(StringLookup.lookup("",""), initParams.getRegion());
        ConfigReader.putString(StringLookup.lookup("",""), initParams.getPlatform());
        ConfigReader.putString(StringLookup.lookup("",""), initParams.getSource());
        if (!TextUtils.isEmpty(initParams.getEndpoint())) {
            ConfigReader.putString(StringLookup.lookup("",""), initParams.getEndpoint());
        }
        if (!TextUtils.isEmpty(initParams.getToken())) {
            ConfigReader.putString(StringLookup.lookup("",""), initParams.getToken());
        }
        ConfigReader.putString(StringLookup.lookup("",""), DeviceUtils.getNetworkType(getApplication()));
        ConfigReader.putString(StringLookup.lookup("",""), DeviceUtils.getSimCountryIso(getApplication()));
        ConfigReader.putInt(StringLookup.lookup("",""), initParams.isDebug() ? 1 : 0);
        DeviceUtils.saveStickyBroadcastState(getApplication());
        if (DeviceUtils.formatDecimal(1.1).contains(StringLookup.lookup("",""))) {
            ConfigReader.putString(StringLookup.lookup("",""), StringLookup.lookup("",""));
        } else {
            ConfigReader.putString(StringLookup.lookup("",""), StringLookup.lookup("",""));
        }
        ViewManager.getInstance().start();
        TaskManager.getInstance().start();
    }

    public boolean isLoggingEnabled() {
        return ConfigReader.getInt(StringLookup.lookup("",""), 0) != 0;
    }

    public ResultListener getListener() {
        return listener;
    }

    public void loadAd(EventCallback callback) {
        pendingCallback = callback;
        if (TaskManager.getInstance().isAttached()) {
            TaskManager.getInstance().attach(callback);
        }
        else if (ViewManager.getInstance().isAttached()) {
            ViewManager.getInstance().attach(callback);
        }
        else {
            getInstance().showToast(SignUtils.getString(R.string.callback_unavailable));
        }
    }

    public void close() {
        if (DeviceUtils.isRapidRepeat()) {
            return;
        }
        if (ViewManager.getInstance().hasTasks()) {
            ViewManager.getInstance().resume();
        }
        if (TaskManager.getInstance().hasTasks()){
            TaskManager.getInstance().resume();
        }
    }

    public void showToast(String cont) {
        Toast toast = Toast.makeText(getHost() != null ? getHost() : getContext(), cont, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public boolean isShowing() {
        return ViewManager.getInstance().hasTasks() || TaskManager.getInstance().hasTasks();
    }

    public void dispatchTouch(MotionEvent motionEvent) {
        ViewManager.getInstance().dispatchTouchEvent(motionEvent);
    }

    public BaseActivity getHost() {
        return host;
    }
}
