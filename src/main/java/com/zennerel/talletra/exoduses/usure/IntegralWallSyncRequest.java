/*
 * Describes a request that loads integral-wall data with a JSON body and a one-hour cache keyed by
 * task id. The constructor tags it with source 11. mSyncLoad picks the cache policy: with the
 * default of 1, the request tries the network and falls back to cache on failure; any other value
 * serves from cache first.
 */
package com.zennerel.talletra.exoduses.usure;

import androidx.annotation.NonNull;

import com.zennerel.talletra.bedims.address.BodyEncoder;
import com.zennerel.talletra.bedims.address.CacheConfig;
import com.zennerel.talletra.bedims.address.Endpoint;
import com.zennerel.talletra.bedims.address.BodyTypeProvider;
import com.zennerel.talletra.lavolta.ReportData;
import com.zennerel.talletra.lysate.gastful.BodyTypes;
import com.zennerel.talletra.lysate.gastful.CacheMode;
import com.zennerel.talletra.subcutes.unal.BaseRequest;
import com.zennerel.talletra.wineless.oculist.jottings.damans.FieldMarker;
import com.zennerel.talletra.wineless.oculist.jottings.damans.FieldValue;

import codec.StringDecoder;

public class IntegralWallSyncRequest extends BaseRequest
        implements Endpoint, BodyTypeProvider, CacheConfig {
    /**
     * 缓存限制一小时
     */
    private static final int CACHE_TIME = 60 * 60 * 1000;

    @FieldMarker
    private final String apiPath = StringDecoder.decode("", "");

    @FieldValue("imGd")
    public String router = StringDecoder.decode("", "");

    @FieldValue("")
    public ReportData.Integral wall = new ReportData.Integral();

    /**
     * Set this before the request is sent, because getCacheMode reads it to choose the policy.
     */
    @FieldMarker
    public int mSyncLoad = 1;

    public IntegralWallSyncRequest() {
        setFrom(11);
    }

    @NonNull
    @Override
    public BodyEncoder getBodyType() {
        return BodyTypes.JSON;
    }

    @Override
    public String getCacheKey() {
        // Each task id gets its own cache entry; a null taskId gives a key ending in the text
        // null.
        return StringDecoder.decode("", "") + wall.taskId;
    }

    /**
     * mSyncLoad 为 1 时请求失败后才使用缓存,否则优先使用缓存
     */
    @NonNull
    @Override
    public CacheMode getCacheMode() {
        // Only exactly 1 selects the failure fallback; for example, 0 or 2 both fall through to
        // USE_CACHE_FIRST.
        if (mSyncLoad == 1) {
            return CacheMode.USE_CACHE_AFTER_FAILURE;
        }

        return CacheMode.USE_CACHE_FIRST;
    }

    @NonNull
    @Override
    public String getApi() {
        return apiPath;
    }

    @Override
    public long getCacheTime() {
        return CACHE_TIME;
    }
}
