/*
 * Assembles two new key/value maps describing the SDK and the device from config values,
 * DeviceUtils probes, Build fields and system resources. buildBaseInfo gathers the SDK version, a
 * timestamp, a random request id and a signature computed from those two values. buildDeviceInfo
 * collects hardware, environment and config readings. Every key comes from StringLookup, and most
 * config reads pass a default of an empty string or zero.
 */
package app.deviceinfo;

import app.core.SdkManager;
import app.device.ConfigReader;
import app.device.DeviceUtils;
import strings.StringLookup;

import android.content.res.Resources;
import android.os.Build;
import android.webkit.WebSettings;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class DeviceInfo {

    /**
     * Each call returns a new map with its own timestamp and request id, so separate calls do not
     * share them.
     */
    public static Map<String, Object> buildBaseInfo() {
        Map<String, Object> base = new HashMap<>();
        base.put(StringLookup.lookup("", ""), SdkManager.getVersion());
        base.put(StringLookup.lookup("", ""), getDefaultString());

        // The clock is read once and reused for both the stored timestamp and the signature, so
        // the two values agree; reading it again for the signature could give a different number.
        long ts = System.currentTimeMillis();
        base.put(StringLookup.lookup("", ""), ts);
        String reqId = UUID.randomUUID().toString();
        base.put(StringLookup.lookup("", ""), reqId);

        base.put(StringLookup.lookup("", ""), ConfigReader.readString(StringLookup.lookup("", ""), ""));
        base.put(StringLookup.lookup("", ""), ConfigReader.readString(StringLookup.lookup("", ""), ""));
        base.put(StringLookup.lookup("", ""), DeviceUtils.getCurrentHour());
        base.put(StringLookup.lookup("", ""), DeviceUtils.getTimeZoneName());
        // Signs with the same ts and reqId already placed in the map, not with fresh values.
        base.put(StringLookup.lookup("", ""), DeviceUtils.buildSignature(ts, reqId));
        return base;
    }

    /**
     * Builds a new map on each call from config reads, DeviceUtils checks and Build fields;
     * several entries reuse SdkManager.getContext().
     */
    public static Map<String, Object> buildDeviceInfo() {
        Map<String, Object> device = new HashMap<>();
        device.put(StringLookup.lookup("", ""), ConfigReader.readString(StringLookup.lookup("", ""), ""));
        device.put(StringLookup.lookup("", ""), DeviceUtils.anyPathExists());
        device.put(StringLookup.lookup("", ""), DeviceUtils.isRooted());
        device.put(StringLookup.lookup("", ""), ConfigReader.readString(StringLookup.lookup("", ""), ""));
        device.put(StringLookup.lookup("", ""),
                ConfigReader.readString(StringLookup.lookup("", ""), StringLookup.lookup("", "")));
        device.put(StringLookup.lookup("", ""), DeviceUtils.hasBuildProperty());
        device.put(StringLookup.lookup("", ""), DeviceUtils.hasSimCard());
        device.put(StringLookup.lookup("", ""), DeviceUtils.isEmulator());
        device.put(StringLookup.lookup("", ""), ConfigReader.readString(StringLookup.lookup("", ""), ""));
        device.put(StringLookup.lookup("", ""),
                ConfigReader.readString(StringLookup.lookup("", ""), StringLookup.lookup("", "")));
        // A fixed integer, not read from the device.
        device.put(StringLookup.lookup("", ""), 240);
        // Stored as a boolean: a stored 1 gives true, while 0, any other number or the default 0
        // gives false.
        device.put(StringLookup.lookup("", ""), ConfigReader.readInt(StringLookup.lookup("", ""), 0) == 1);
        device.put(StringLookup.lookup("", ""), ConfigReader.readInt(StringLookup.lookup("", ""), 0));
        // The same helper is called with selector 1 here and 2 below, and each result is stored
        // under its own key.
        device.put(StringLookup.lookup("", ""), DeviceUtils.getScreenDimension(SdkManager.getContext(), 1));
        device.put(StringLookup.lookup("", ""), DeviceUtils.getScreenDimension(SdkManager.getContext(), 2));
        device.put(StringLookup.lookup("", ""), Build.MODEL);
        device.put(StringLookup.lookup("", ""), Build.BRAND);
        // Density comes from the system resources, not from the SdkManager context.
        device.put(StringLookup.lookup("", ""), Resources.getSystem().getDisplayMetrics().density);
        // Declared before the try so that the entry is put whether or not the call succeeds.
        String ua = "";
        try {
            ua = WebSettings.getDefaultUserAgent(SdkManager.getContext());
        } catch (Exception ignored) {
            // user agent unavailable; keep the empty value
        }
        device.put(StringLookup.lookup("", ""), ua);
        // A looked-up prefix is joined directly to the Android release string, with no separator
        // added.
        device.put(StringLookup.lookup("", ""), StringLookup.lookup("", "") + Build.VERSION.RELEASE);
        // These three entries are fixed at 0f.
        device.put(StringLookup.lookup("", ""), 0f);
        device.put(StringLookup.lookup("", ""), 0f);
        device.put(StringLookup.lookup("", ""), 0f);
        device.put(StringLookup.lookup("", ""), ConfigReader.readString(StringLookup.lookup("", ""), ""));
        device.put(StringLookup.lookup("", ""), ConfigReader.readInt(StringLookup.lookup("", ""), 0));
        device.put(StringLookup.lookup("", ""), DeviceUtils.getAvailableStorage());
        device.put(StringLookup.lookup("", ""), DeviceUtils.getMemoryInfo(SdkManager.getContext()));
        device.put(StringLookup.lookup("", ""), ConfigReader.readString(StringLookup.lookup("", ""), ""));
        device.put(StringLookup.lookup("", ""), ConfigReader.readString(StringLookup.lookup("", ""), ""));
        device.put(StringLookup.lookup("", ""), DeviceUtils.getBatteryLevel());
        return device;
    }

    /**
     * Also called by buildBaseInfo; passes an empty-string default to ConfigReader.
     */
    public static String getDefaultString() {
        return ConfigReader.readString(StringLookup.lookup("", ""), "");
    }

}
