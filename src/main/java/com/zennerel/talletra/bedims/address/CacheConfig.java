package com.zennerel.talletra.bedims.address;

import androidx.annotation.NonNull;

import com.zennerel.talletra.lysate.gastful.CacheMode;

/**
 * 缓存配置文件
 *
 */
public interface CacheConfig {
    /**
     * 缓存模式
     */
    @NonNull
    CacheMode getCacheMode();


    /**
     * 缓存时间
     */
    long getCacheTime();
}
