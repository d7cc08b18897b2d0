/*
 * Builds analytics records and metrics events and posts them through the shared ApiClient. Metrics
 * events get header fields stamped from stored preferences and the device, then go out with no
 * result callback. Named records first pass classifyRecord, which drops any whose level is above a
 * limit kept in PreferenceStore. A successful post replaces that limit with the level from the
 * server's reply, so each upload sets the filter for later ones.
 */
package meltaTor;

import network.ApiClient;
import aTgteinV.ResultCallback;

import android.text.TextUtils;

import com.solnotia.common_utils.R;

import earliest.wintrous.AnalyticsPayload;
import earliest.wintrous.ClientInfo;
import earliest.wintrous.DeviceInfo;
import earliest.wintrous.EventRequest;
import earliest.wintrous.MetricsEvent;
import earliest.wintrous.SessionConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import parkland.destroy.dumosity.AdResponse;

import storage.PreferenceStore;

import strings.StringLookup;

import soltaNix.BitmapLoader;
import soltaNix.DateUtil;
import soltaNix.DebugLog;
import util.DeviceUtil;
import soltaNix.JsonParser;

import vasiform.taunt.climate.bosomy.ResponseModel;

public class EventUploader {

    // Assigns a level to the record by its endpoint; returns null when the level exceeds the stored limit.
    public static SessionConfig classifyRecord(SessionConfig record) {
        // A missing record or empty endpoint yields null, which callers such as sendRecord read as
        // "do not send".
        if (record == null || TextUtils.isEmpty(record.getEndpoint())) {
            return null;
        }
        // The first EventLevels set holding the endpoint wins, so an endpoint in several sets
        // takes the lowest value; an endpoint in none falls through to 6, the same as LEVEL_SIX.
        if (EventLevels.LEVEL_ZERO.contains(record.getEndpoint())) {
            record.setTimeout(0);
        } else if (EventLevels.LEVEL_ONE.contains(record.getEndpoint())) {
            record.setTimeout(1);
        } else if (EventLevels.LEVEL_TWO.contains(record.getEndpoint())) {
            record.setTimeout(2);
        } else if (EventLevels.LEVEL_THREE.contains(record.getEndpoint())) {
            record.setTimeout(3);
        } else if (EventLevels.LEVEL_FOUR.contains(record.getEndpoint())) {
            record.setTimeout(4);
        } else if (EventLevels.LEVEL_FIVE.contains(record.getEndpoint())) {
            record.setTimeout(5);
        } else if (EventLevels.LEVEL_SIX.contains(record.getEndpoint())) {
            record.setTimeout(6);
        } else {
            record.setTimeout(6);
        }
        // With no stored limit the default is 0, so only a record whose getLevel() is 0 or below
        // passes; with a stored 3, a record reporting 4 is dropped.
        if (record.getLevel() > PreferenceStore.getInt(R.string.arNLmIRNe, 0)) {
            return null;
        }


        return record;
    }


    /**
     * Sends a metrics event whose only device detail is a formatted resource string, then records
     * the current epoch millis in preferences.
     */
    public static void sendStartupEvent() {
        MetricsEvent event = new MetricsEvent();
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceModel(BitmapLoader.getFormattedString(GuideWebView.getAppContext(), com.solnotia.log.R.string.ntgEeIa));
        event.setDeviceInfo(deviceInfo);
        sendMetricsEvent(event);
        PreferenceStore.putLong(R.string.aalIaVLRmeRAA, System.currentTimeMillis());

    }

    public static void sendMetricsEvent(AnalyticsPayload event) {
        if (event == null)
            return;
        // Header fields are stamped only when a header exists, but the URL and client info below
        // are set on every event.
        if (event.getHeader() != null) {
            DebugLog.logDebug(event.getHeader().getSdkVersion() + StringLookup.lookup("", "") + event.getHeader().getDeviceModel());
            event.getHeader().setChannel(PreferenceStore.getString(R.string.avAAVEmLm, ""));
            event.getHeader().setTime(DateUtil.formatNow(DateUtil.TIME_PATTERN));
            event.getHeader().setDevice(DeviceUtil.getDeviceSummary());
        }
        event.setUrl(BitmapLoader.getFormattedString(GuideWebView.getAppContext(), com.solnotia.log.R.string.aERILiLaR));
        event.setClientInfo(ClientInfo.create(GuideWebView.getAppContext()));
        // A null callback means the outcome of the post is never observed here.
        ApiClient.getInstance().postWithCommonParams(event, null);
    }


    /**
     * Returns a persisted random UUID, creating and storing it on first use so later calls get the
     * same value until the preference is cleared. A stored empty string counts as absent.
     */
    public static String getOrCreateDeviceId() {
        String deviceId = PreferenceStore.getString(R.string.aLIerRatri, "");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            PreferenceStore.putString(R.string.aLIerRatri, deviceId);
        }
        return deviceId;
    }

    public static void sendSessionEvent() {
        MetricsEvent event = new MetricsEvent();
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceModel(BitmapLoader.getFormattedString(GuideWebView.getAppContext(), com.solnotia.log.R.string.nattmteTt));
        event.setDeviceInfo(deviceInfo);
        sendMetricsEvent(event);
    }

    /**
     * Passes straight through to sendNamedEvent.
     */
    public static void logEvent(String endpoint, String desc, String extra) {
        sendNamedEvent(endpoint, desc, extra);
    }

    /**
     * Each part is appended with its lookup prefix only when non-empty; with both desc and extra
     * empty, the message stays "".
     */
    public static void sendNamedEvent(String endpoint, String desc, String extra) {
        String message = "";
        if (!TextUtils.isEmpty(desc)) {
            message += StringLookup.lookup("", "") + desc;
        }
        if (!TextUtils.isEmpty(extra)) {
            message += StringLookup.lookup("", "") + extra;
        }
        SessionConfig session = new SessionConfig();
        session.setEndpoint(endpoint);
        session.setMessage(message);
        sendRecord(session);
    }

    /**
     * Classifies the record, then posts a flat parameter map of network type, stored values,
     * record fields, timestamps and the device id.
     */
    public static void sendRecord(SessionConfig record) {
        DebugLog.logDebug(record.getEndpoint() + StringLookup.lookup("", "") + record.getDescription());
        // The result is reassigned because classifyRecord may return null; the recheck below stops
        // filtered or endpoint-less records.
        record = classifyRecord(record);
        if (record == null || TextUtils.isEmpty(record.getEndpoint()))
            return;
        // Keys come from StringLookup, so two lookups returning the same key would leave only the
        // later value in the map.
        Map<String, Object> map = new HashMap<>();
        map.put(StringLookup.lookup("", ""), DeviceUtil.getNetworkType(GuideWebView.getAppContext()));
        map.put(StringLookup.lookup("", ""), PreferenceStore.getLong(R.string.nattmteTt, 0L));
        map.put(StringLookup.lookup("", ""), record.getEndpoint());
        map.put(StringLookup.lookup("", ""), record.getRetryCount());
        map.put(StringLookup.lookup("", ""), record.getApiKey());
        map.put(StringLookup.lookup("", ""), record.getRatio());
        map.put(StringLookup.lookup("", ""), record.getDescription());
        map.put(StringLookup.lookup("", ""), DateUtil.formatNow(DateUtil.DATE_PATTERN));
        // The record carries two times: the formatted current date above and this raw epoch-millis
        // value.
        map.put(StringLookup.lookup("", ""), System.currentTimeMillis());
        map.put(StringLookup.lookup("", ""), record.getLevel());
        map.put(StringLookup.lookup("", ""), getOrCreateDeviceId());
        map.put(StringLookup.lookup("", ""), PreferenceStore.getString(R.string.avAAVEmLm, ""));
        map.put(StringLookup.lookup("", ""), PreferenceStore.getString(R.string.arRneREArVAnm, ""));
        map.put(StringLookup.lookup("", ""), PreferenceStore.getString(R.string.aMVrVliiGaV, ""));
        map.put(StringLookup.lookup("", ""), PreferenceStore.getString(R.string.ntILvtE, ""));
        map.put(StringLookup.lookup("", ""), PreferenceStore.getString(R.string.aemAVlmR, ""));
        map.put(StringLookup.lookup("", ""), DeviceUtil.getDeviceSummary());
        EventRequest request = new EventRequest();
        request.setParams(map);
        request.setClientInfo(ClientInfo.create(GuideWebView.getAppContext()));
        request.setUrl(BitmapLoader.getFormattedString(GuideWebView.getAppContext(), com.solnotia.log.R.string.aalIaVLRmeRAA));
        // The callback feeds the server's answer back into the limit read by classifyRecord.
        ApiClient.getInstance().postWithCommonParams(request, new ResultCallback() {

            @Override
            public void onSuccess(String message, AdResponse response) {
                // If parsing or reading the level throws, the exception is caught and the stored
                // limit stays as it was.
                try {
                    ResponseModel model = JsonParser.fromJson(response.getBody(), ResponseModel.class);
                    // This overwrites the limit that classifyRecord compares against, so a lower
                    // server level suppresses more later records.
                    PreferenceStore.putInt(R.string.arNLmIRNe, model.getLevel());
                    retryDelay(125);
                } catch (Exception e) {
                    adjustCode(8077);
                }
            }

            // Appends a looked-up suffix to a local copy and returns it; the caller's string is
            // unchanged.
            public String withSuffix(String series) {
                series += StringLookup.lookup("", "");
                return series;
            }

            @Override
            public void onError(String message, String error) {
                withSuffix(StringLookup.lookup("", ""));
            }

            // Adds 6736 to the argument, so adjustCode(8077) returns 14813.
            public int adjustCode(int factor) {
                factor += 6736;
                return factor;
            }

            // Adds 3649 to the argument, so retryDelay(125) returns 3774.
            public int retryDelay(int delay) {
                delay += 3649;
                return delay;
            }
        });
    }


}
