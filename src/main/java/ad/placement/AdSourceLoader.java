/*
 * Fetches ad-source configuration from the network, turns it into per-key placement records and
 * builds analytics payloads from them. preload posts a base-info request and passes the body to
 * loadAdSources; on error it passes the copy cached in preferences instead. loadAdSources then
 * posts one source request per region, and each response, or its saved copy on failure, reaches
 * storePlacement. storePlacement fills the two static maps and persists the parsed response.
 * getResponse reads these back and falls back to preferences, while findPlacement falls back to
 * loadDefaultPlacements. The build methods combine that cached state with the caller's ad data
 * into one AnalyticsPayload each.
 */
package ad.placement;

import android.text.TextUtils;

import com.solnotia.ad.R;
import com.solnotia.ad.bean.AdLoadObject;
import com.solnotia.ad.bean.AdSourceRequest;
import com.solnotia.ad.bean.AdSourceResponse;
import com.solnotia.ad.bean.BaseInfoRequest;
import com.solnotia.ad.bean.BaseInfoResponse;
import com.solnotia.ad.bean.BiLocation;
import com.solnotia.ad.bean.BiPlatform;
import com.solnotia.ad.bean.RtbCommonAd;
import com.solnotia.ad.bean.SourceInfo;
import com.solnotia.ad.bean.TopOnPlacement;
import com.zennerel.talletra.embarrel.tampur.AdInfo;

import ad.placement.AnalyticsHub;

import earliest.wintrous.AnalyticsPayload;
import earliest.wintrous.MetricsInfo;
import earliest.wintrous.DeviceInfo;
import earliest.wintrous.ClientInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import network.Client;
import ad.placement.UploadCallback;

import parkland.destroy.dumosity.AdResponse;

import storage.PreferenceStore;

import strings.StringLookup;

import soltaNix.BitmapLoader;
import utils.Crypto;
import soltaNix.DebugLog;
import soltaNix.JsonParser;

public class AdSourceLoader extends RemoteConfig {
    /**
     * Placement records keyed by the host or region name that storePlacement was given, which is
     * the same key the build methods and findPlacement look up by placement id; written only by
     * storePlacement.
     */
    public static ConcurrentHashMap<String, TopOnPlacement> placements = new ConcurrentHashMap<>(8);
    /**
     * Parsed source responses under the same keys as placements, filled together with them in
     * storePlacement and lazily from preferences in getResponse.
     */
    public static final ConcurrentHashMap<String, AdSourceResponse> responseCache = new ConcurrentHashMap<>(8);

    /**
     * Builds a payload with ad type 0, preferring AdInfo data and falling back to the stored
     * placement id when no ad-unit id is known. Passing null for adInfo or adId leaves those
     * fields unset rather than failing.
     */
    public static AnalyticsPayload buildNetworkResult(String sdkModel, String placementId, long uptime, AdInfo adInfo, String adId) {
        AnalyticsPayload alphabet = new AnalyticsPayload();
        AdSourceResponse srcResp = getResponse(placementId);
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceModel(sdkModel);
        deviceInfo.setUptime(uptime);
        AdLoadObject adLoadObject = new AdLoadObject();
        // Only the first source of the cached response is used, and only when the list is
        // non-empty; without a cached response the source fields stay unset.
        if (!(srcResp == null || srcResp.getSources() == null || srcResp.getSources().isEmpty())) {
            SourceInfo srcInfo = srcResp.getSources().get(0);
            adLoadObject.setReason(srcInfo.getId());
            deviceInfo.setSourceId(srcInfo.getId());
            deviceInfo.setLanguage(srcInfo.getSourceType());
            deviceInfo.setPlatformType(srcInfo.getPlatformType());
        }
        adLoadObject.setAdType(0);
        if (adInfo != null) {
            adLoadObject.setTag(adInfo.getAdUnitId());
        }
        if (adId != null) {
            adLoadObject.setPlacement(adId);
        }
        List<AdLoadObject> adLoadObjects = new ArrayList();
        adLoadObjects.add(adLoadObject);
        // The single-element AdLoadObject list is serialized to JSON and stored in the sdkVersion
        // field, so that field carries a JSON array here, not the sdkModel argument.
        deviceInfo.setSdkVersion(JsonParser.toJson(adLoadObjects));
        if (adInfo != null) {
            deviceInfo.setNetworkName(adInfo.getNetworkName());
            deviceInfo.setNetworkType(adInfo.getNetworkPlacement());
            deviceInfo.setDeviceId(adInfo.getAdUnitId());
            // Revenue is scaled by 1000 before being stored, e.g. a revenue of 0.0025 becomes 2.5.
            deviceInfo.setBatteryLevel(BigDecimal.valueOf(adInfo.getRevenue() * 1000.0d));
            deviceInfo.setRevenuePrecision(adInfo.getRevenuePrecision());
        }
        // When the AdInfo gave no ad-unit id (or adInfo was null), the device id falls back to the
        // placement id recorded by storePlacement for this key; with no such record it stays
        // empty.
        if (TextUtils.isEmpty(deviceInfo.getDeviceId()) && placements.get(placementId) != null) {
            deviceInfo.setDeviceId(placements.get(placementId).getPlacementId());
        }
        alphabet.setDeviceInfo(deviceInfo);
        MetricsInfo metricsInfo = new MetricsInfo();
        metricsInfo.setPlacementId(placementId);
        // Metrics locale, count and scale come from the response's fallback object; the placement
        // id is set even when no response is cached.
        if (!(srcResp == null || srcResp.getFallback() == null)) {
            metricsInfo.setLocale(srcResp.getFallback().getLocale());
            metricsInfo.setCount(srcResp.getFallback().getCount());
            metricsInfo.setScale(srcResp.getFallback().getScale());
        }
        alphabet.setMetrics(metricsInfo);
        return alphabet;
    }

    /**
     * Same shape as buildNetworkResult but with ad type 1 and a second data source: AdInfo wins
     * when present, otherwise the RtbCommonAd fills the tag and the network fields.
     */
    public static AnalyticsPayload buildAdResult(String sdkModel, String placementId, long uptime, AdInfo adInfo, RtbCommonAd rtbCommonAd, String adId) {
        AnalyticsPayload newprice = new AnalyticsPayload();
        AdSourceResponse srcResp = getResponse(placementId);
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceModel(sdkModel);
        deviceInfo.setUptime(uptime);
        AdLoadObject adLoadObject = new AdLoadObject();
        if (!(srcResp == null || srcResp.getSources() == null || srcResp.getSources().isEmpty())) {
            SourceInfo srcInfo = srcResp.getSources().get(0);
            adLoadObject.setReason(srcInfo.getId());
            deviceInfo.setSourceId(srcInfo.getId());
            deviceInfo.setLanguage(srcInfo.getSourceType());
            deviceInfo.setPlatformType(srcInfo.getPlatformType());
        }
        adLoadObject.setAdType(1);
        if (adInfo != null) {
            adLoadObject.setTag(adInfo.getAdUnitId());
        } else if (rtbCommonAd != null) {
            adLoadObject.setTag(rtbCommonAd.getAdId());
        }
        // Unlike buildNetworkResult, adId is set unconditionally, so a null here is passed
        // straight to the setter.
        adLoadObject.setPlacement(adId);
        List<AdLoadObject> adLoadObjects = new ArrayList();
        adLoadObjects.add(adLoadObject);
        deviceInfo.setSdkVersion(JsonParser.toJson(adLoadObjects));
        if (adInfo != null) {
            deviceInfo.setNetworkName(adInfo.getNetworkName());
            deviceInfo.setNetworkType(adInfo.getNetworkPlacement());
            deviceInfo.setDeviceId(adInfo.getAdUnitId());
            deviceInfo.setBatteryLevel(BigDecimal.valueOf(adInfo.getRevenue() * 1000.0d));
            deviceInfo.setRevenuePrecision(adInfo.getRevenuePrecision());
        } else if (rtbCommonAd != null) {
            deviceInfo.setNetworkName(rtbCommonAd.getTitle());
            deviceInfo.setNetworkType(rtbCommonAd.getNetworkPlacement());
            deviceInfo.setDeviceId(rtbCommonAd.getAdId());
            // The RTB price is stored as given, without the factor of 1000 applied to AdInfo
            // revenue, e.g. a price of 2.5 stays 2.5 while an AdInfo revenue of 2.5 would become
            // 2500.
            deviceInfo.setBatteryLevel(BigDecimal.valueOf(rtbCommonAd.getPrice()));
        }
        if (TextUtils.isEmpty(deviceInfo.getDeviceId()) && placements.get(placementId) != null) {
            deviceInfo.setDeviceId(placements.get(placementId).getPlacementId());
        }
        newprice.setDeviceInfo(deviceInfo);
        MetricsInfo metricsInfo = new MetricsInfo();
        metricsInfo.setPlacementId(placementId);
        if (!(srcResp == null || srcResp.getFallback() == null)) {
            metricsInfo.setLocale(srcResp.getFallback().getLocale());
            metricsInfo.setCount(srcResp.getFallback().getCount());
            metricsInfo.setScale(srcResp.getFallback().getScale());
        }
        newprice.setMetrics(metricsInfo);
        return newprice;
    }

    /**
     * Static entry point that forwards the JSON to the given instance's loadAdSources; loader must
     * not be null.
     */
    public static void applyBaseInfo(AdSourceLoader loader, String json) {
        loader.loadAdSources(json);
    }

    /**
     * Builds a payload without an AdLoadObject: appVersion goes into deviceModel and sdkModel into
     * sdkVersion directly, whereas the other builders put a serialized list there.
     */
    public static AnalyticsPayload buildBidResult(String appVersion, String sdkModel, String placementId, long uptime, AdInfo adInfo, RtbCommonAd rtbCommonAd) {
        AnalyticsPayload newprice = new AnalyticsPayload();
        AdSourceResponse srcResp = getResponse(placementId);
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceModel(appVersion);
        deviceInfo.setSdkVersion(sdkModel);
        deviceInfo.setUptime(uptime);
        if (!(srcResp == null || srcResp.getSources() == null || srcResp.getSources().isEmpty())) {
            SourceInfo srcInfo = srcResp.getSources().get(0);
            deviceInfo.setSourceId(srcInfo.getId());
            deviceInfo.setLanguage(srcInfo.getSourceType());
            deviceInfo.setPlatformType(srcInfo.getPlatformType());
        }
        // AdInfo takes precedence; the RtbCommonAd branch is reached only when adInfo is null, and
        // with both null only the cached-state fields and the placement-id fallback below apply.
        if (adInfo != null) {
            deviceInfo.setNetworkName(adInfo.getNetworkName());
            deviceInfo.setNetworkType(adInfo.getNetworkPlacement());
            deviceInfo.setDeviceId(adInfo.getAdUnitId());
            deviceInfo.setBatteryLevel(BigDecimal.valueOf(adInfo.getRevenue() * 1000.0d));
            deviceInfo.setRevenuePrecision(adInfo.getRevenuePrecision());
        } else if (rtbCommonAd != null) {
            deviceInfo.setNetworkName(rtbCommonAd.getTitle());
            deviceInfo.setNetworkType(rtbCommonAd.getNetworkPlacement());
            deviceInfo.setDeviceId(rtbCommonAd.getAdId());
            deviceInfo.setBatteryLevel(BigDecimal.valueOf(rtbCommonAd.getPrice()));
        }
        if (TextUtils.isEmpty(deviceInfo.getDeviceId()) && placements.get(placementId) != null) {
            deviceInfo.setDeviceId(placements.get(placementId).getPlacementId());
        }
        newprice.setDeviceInfo(deviceInfo);
        MetricsInfo metricsInfo = new MetricsInfo();
        metricsInfo.setPlacementId(placementId);
        if (!(srcResp == null || srcResp.getFallback() == null)) {
            metricsInfo.setLocale(srcResp.getFallback().getLocale());
            metricsInfo.setCount(srcResp.getFallback().getCount());
            metricsInfo.setScale(srcResp.getFallback().getScale());
        }
        newprice.setMetrics(metricsInfo);
        return newprice;
    }

    /**
     * Builds a payload from plain strings: adId becomes both the load object's tag and the device
     * id, and adUnitId becomes the load object's placement.
     */
    public static AnalyticsPayload buildTaggedResult(String sdkModel, String placementId, long uptime, String adId, String adUnitId) {
        AnalyticsPayload newprice = new AnalyticsPayload();
        AdSourceResponse srcResp = getResponse(placementId);
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceModel(sdkModel);
        deviceInfo.setUptime(uptime);
        AdLoadObject adLoadObject = new AdLoadObject();
        if (!(srcResp == null || srcResp.getSources() == null || srcResp.getSources().isEmpty())) {
            SourceInfo srcInfo = srcResp.getSources().get(0);
            adLoadObject.setReason(srcInfo.getId());
            deviceInfo.setSourceId(srcInfo.getId());
            deviceInfo.setLanguage(srcInfo.getSourceType());
            deviceInfo.setPlatformType(srcInfo.getPlatformType());
        }
        adLoadObject.setAdType(0);
        adLoadObject.setTag(adId);
        adLoadObject.setPlacement(adUnitId);
        List<AdLoadObject> adLoadObjects = new ArrayList();
        adLoadObjects.add(adLoadObject);
        deviceInfo.setSdkVersion(JsonParser.toJson(adLoadObjects));
        deviceInfo.setDeviceId(adId);
        // Only a null or empty adId triggers the stored placement-id fallback.
        if (TextUtils.isEmpty(deviceInfo.getDeviceId()) && placements.get(placementId) != null) {
            deviceInfo.setDeviceId(placements.get(placementId).getPlacementId());
        }
        newprice.setDeviceInfo(deviceInfo);
        MetricsInfo metricsInfo = new MetricsInfo();
        metricsInfo.setPlacementId(placementId);
        if (!(srcResp == null || srcResp.getFallback() == null)) {
            metricsInfo.setLocale(srcResp.getFallback().getLocale());
            metricsInfo.setCount(srcResp.getFallback().getCount());
            metricsInfo.setScale(srcResp.getFallback().getScale());
        }
        newprice.setMetrics(metricsInfo);
        return newprice;
    }

    /**
     * Static entry point that forwards to the given instance's storePlacement; loader must not be
     * null.
     */
    public static void storePlacementFor(AdSourceLoader loader, String hostName, String json) {
        loader.storePlacement(hostName, json);
    }

    // Returns the cached response, falling back to the copy saved in preferences.
    public static AdSourceResponse getResponse(String placementId) {
        // ConcurrentHashMap rejects null keys, so an empty or null id returns null before any map
        // access.
        if (TextUtils.isEmpty(placementId)) {
            return null;
        }
        ConcurrentHashMap<String, AdSourceResponse> concurrentHashMap = responseCache;
        AdSourceResponse ret = concurrentHashMap.get(placementId);
        if (ret != null) {
            return ret;
        }
        try {
            // The key is the placement id plus a looked-up suffix, built the same way
            // storePlacement builds the key it writes the response JSON to.
            String json = PreferenceStore.getString(placementId + StringLookup.lookup("", ""), "");
            if (TextUtils.isEmpty(json)) {
                return ret;
            }
            // Parsing may yield null, and ConcurrentHashMap.put rejects null values with an
            // exception; the inner catch then returns that null instead of letting it reach the
            // outer handler.
            ret = JsonParser.fromJson(json, AdSourceResponse.class);
            try {
                concurrentHashMap.put(placementId, ret);
                return ret;
            } catch (Throwable th) {
                return ret;
            }
        } catch (Throwable th2) {
            // Any failure while reading or parsing returns whatever ret holds at that point, so
            // callers only ever see a response or null.
            return ret;
        }
    }

    /**
     * Looks up a placement, and on a miss reloads the default placements once and retries. A miss
     * after that is reported to the analytics tracker, and null is returned.
     */
    public synchronized TopOnPlacement findPlacement(String placementId) {
        if (placements == null) {
            placements = new ConcurrentHashMap();
        }
        if (placementId == null) {
            // A null id is mapped to the empty string because ConcurrentHashMap.get throws on a
            // null key.
            placementId = "";
        }
        TopOnPlacement placement = placements.get(placementId);
        if (placement == null) {
            loadDefaultPlacements();
            placement = placements.get(placementId);
        }
        if (placement == null) {
            AnalyticsHub.getHub().getTracker().logEvent(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.stringResource17), placementId, placementId + StringLookup.lookup("", ""));
        }
        return placement;
    }

    /**
     * Parses a base-info JSON body, records a platform id, then requests source configuration for
     * each listed location. Empty input does nothing, and any parse or request-setup failure is
     * caught and logged with the raw JSON.
     */
    public final void loadAdSources(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                BaseInfoResponse infoResponse = JsonParser.fromJson(json, BaseInfoResponse.class);
                List<BiPlatform> platforms = infoResponse.getPlatforms();
                if (platforms != null && !platforms.isEmpty()) {
                    for (BiPlatform info : platforms) {
                        // Each platform whose URL matches the looked-up string case-insensitively
                        // overwrites the stored platform id, so the last match in list order wins.
                        if (StringLookup.lookup("", "").equalsIgnoreCase(info.getUrl())) {
                            PreferenceStore.putString(com.solnotia.common_utils.R.string.platformIdKeyResId, info.getId());
                        }
                    }
                }
                List<BiLocation> locations = infoResponse.getLocations();
                // Without locations in the response, one location is synthesized per entry of
                // hostNames so that each known host still gets a request.
                if (locations == null || locations.isEmpty()) {
                    locations = new ArrayList();
                    for (String hostName : hostNames) {
                        BiLocation location = new BiLocation();
                        location.setRegion(hostName);
                        locations.add(location);
                    }
                }
                for (BiLocation iter : locations) {
                    // Captured as final so the callback below can use it as the key for
                    // preferences and placements.
                    final String region = iter.getRegion();
                    // Locations with an empty region are skipped and send no request.
                    if (!TextUtils.isEmpty(region)) {
                        AdSourceRequest request = new AdSourceRequest();
                        request.setRegion(region);
                        request.setClient(ClientInfo.create(AppContextHolder.getAppContext()));
                        request.setUrl(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.stringResource07));
                        Client.getInstance().postWithCommonParams(request, new UploadCallback() {
                            @Override
                            public void onSuccess(String url, AdResponse adResponse) {
                                // The body is encrypted before it is logged and stored;
                                // storePlacement decrypts it again, so both success and error
                                // paths hand storePlacement the same encrypted form.
                                String json = Crypto.encryptOptionalKey(true, adResponse.getBody());
                                DebugLog.logWarn(region + StringLookup.lookup("", "") + json);
                                tagged(StringLookup.lookup("", ""));
                                // The encrypted body is saved under the region key so that onError
                                // can reuse the last good response.
                                PreferenceStore.putString(region, json);
                                suffixed(StringLookup.lookup("", ""));
                                plus52105(6601L);
                                AdSourceLoader.this.storePlacement(region, json);
                                plus53063(5202L);
                            }

                            // Padding helpers; their results are unused.
                            public String suffixed(String value) {
                                return value + StringLookup.lookup("", "");
                            }

                            public long plus52105(long value) {
                                return value + 52105L;
                            }

                            public String tagged(String value) {
                                return value + StringLookup.lookup("", "");
                            }

                            public int plus24105(int value) {
                                return value + 24105;
                            }

                            @Override
                            public void onError(String url, String e) {
                                keyed(StringLookup.lookup("", ""));
                                // On failure the last saved body for this region is used; if
                                // nothing was saved the empty string makes storePlacement do
                                // nothing.
                                String json = PreferenceStore.getString(region, "");
                                marked(StringLookup.lookup("", ""));
                                plus79944(5298);
                                AdSourceLoader.this.storePlacement(region, json);
                                plus486(4726L);
                                plus38027(6433);
                                plus61643(2560);
                                plus24105(6120);
                            }

                            public String keyed(String value) {
                                return value + StringLookup.lookup("", "");
                            }

                            public long plus486(long value) {
                                return value + 486L;
                            }

                            public int plus38027(int value) {
                                return value + 38027;
                            }

                            public long plus53063(long value) {
                                return value + 53063L;
                            }

                            public int plus79944(int value) {
                                return value + 79944;
                            }

                            public int plus61643(int value) {
                                return value + 61643;
                            }

                            public String marked(String value) {
                                return value + StringLookup.lookup("", "");
                            }
                        });
                    }
                }
            } catch (Throwable t) {
                AnalyticsHub.getHub().getTracker().logEvent(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.stringResource17), StringLookup.lookup("", "") + json, t.getMessage());
            }
        }
    }

    /**
     * Requests base info and feeds the result to loadAdSources. A successful body is cached in
     * preferences, and that cache is replayed when the request fails.
     */
    public void preload() {
        Client.getInstance().postWithCommonParams(BaseInfoRequest.create(AppContextHolder.getAppContext()), new UploadCallback() {
            @Override
            public void onSuccess(String url, AdResponse adResponse) {
                // The body is processed before it is cached, so a body that fails parsing is still
                // cached and will be replayed on a later failed request.
                AdSourceLoader.this.loadAdSources(adResponse.getBody());
                PreferenceStore.putString(com.solnotia.common_utils.R.string.sourceCacheKeyResId, adResponse.getBody());
            }

            // Padding helpers; their results are unused.
            public int plus33624(int value) {
                return value + 33624;
            }

            @Override
            public void onError(String url, String e) {
                plus33624(9388);
                plus87476(3084);
                plus80486(9298);
                // With no cached body this yields the empty string, which loadAdSources ignores.
                String json = PreferenceStore.getString(com.solnotia.common_utils.R.string.sourceCacheKeyResId, "");
                AdSourceLoader.this.loadAdSources(json);
            }

            public int plus80486(int value) {
                return value + 80486;
            }

            public int plus87476(int value) {
                return value + 87476;
            }
        });
    }

    /**
     * Registers four placements from preferences, each using a string resource as the default JSON
     * when nothing is stored. findPlacement calls this before giving up on an id.
     */
    public void loadDefaultPlacements() {
        storePlacement(StringLookup.lookup("", ""), PreferenceStore.getString(StringLookup.lookup("", ""), AppContextHolder.getAppContext().getString(R.string.stringResource08)));
        storePlacement(StringLookup.lookup("", ""), PreferenceStore.getString(StringLookup.lookup("", ""), AppContextHolder.getAppContext().getString(R.string.stringResource18)));
        storePlacement(StringLookup.lookup("", ""), PreferenceStore.getString(StringLookup.lookup("", ""), AppContextHolder.getAppContext().getString(R.string.stringResource19)));
        storePlacement(StringLookup.lookup("", ""), PreferenceStore.getString(StringLookup.lookup("", ""), AppContextHolder.getAppContext().getString(R.string.bundleIdResId)));
    }

    /**
     * Decrypts and parses a source response and records a placement for hostName built from its
     * first source. The parsed response goes into both static maps and into preferences.
     */
    public final void storePlacement(String hostName, String json) {
        if (placements == null) {
            placements = new ConcurrentHashMap();
        }
        try {
            if (!TextUtils.isEmpty(json)) {
                // The input is expected in the encrypted form written by loadAdSources and read
                // from preferences; anything that fails to decrypt or parse lands in the catch
                // below and is logged.
                AdSourceResponse response = JsonParser.fromJson(Crypto.decryptOptionalKey(true, json), AdSourceResponse.class);
                List<SourceInfo> info = null;
                if (response != null) {
                    info = response.getSources();
                }
                if (info != null && !info.isEmpty()) {
                    SourceInfo sourceInfo = info.get(0);
                    String id = sourceInfo.getAdNetwork();
                    String sdkModel = sourceInfo.getSourceType();
                    String placementId = sourceInfo.getId();
                    String platformType = sourceInfo.getPlatformType();
                    // A source with an empty ad network is ignored entirely, leaving any earlier
                    // entry for this hostName in place in both maps.
                    if (!TextUtils.isEmpty(id)) {
                        TopOnPlacement topOnPlacement = new TopOnPlacement();
                        topOnPlacement.setId(id);
                        topOnPlacement.setSourceType(sdkModel);
                        topOnPlacement.setPlacementId(placementId);
                        topOnPlacement.setAdInfo(response.getFallback());
                        topOnPlacement.setPlatformType(platformType);
                        // Placement and response are stored under the same key so the build
                        // methods can read the placement id and the response's first source and
                        // fallback consistently.
                        placements.put(hostName, topOnPlacement);
                        responseCache.put(hostName, response);
                        // The response is persisted as plain JSON, not encrypted, which is the
                        // form getResponse parses when the in-memory cache misses.
                        PreferenceStore.putString(hostName + StringLookup.lookup("", ""), JsonParser.toJson(response));
                    }
                }
            }
        } catch (Throwable t) {
            AnalyticsHub.getHub().getTracker().logEvent(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.stringResource17), json, t.getMessage());
        }
    }
}
