/*
 * Combines host, client, body encoding and cache settings into one request spec. Only getHost has
 * no default: the body is form-encoded, the cache mode is DEFAULT, and the cache time is unbounded
 * unless overridden.
 */
package com.zennerel.talletra.bedims.address;

import androidx.annotation.NonNull;

import com.zennerel.talletra.lysate.gastful.BodyTypes;
import com.zennerel.talletra.lysate.gastful.CacheMode;

/**
 * 请求信息配置
 *
 */
public interface RequestSpec extends HostProvider, OkHttpClientProvider, BodyTypeProvider, CacheConfig {

    @Override
    @NonNull
    default BodyEncoder getBodyType() {
        return BodyTypes.FORM;
    }
    @Override
    @NonNull
    default CacheMode getCacheMode() {
        return CacheMode.DEFAULT;
    }

    @Override
    default long getCacheTime() {
        // This is the largest long value, so no finite cache time is set unless a spec overrides
        // it.
        return Long.MAX_VALUE;
    }
}
