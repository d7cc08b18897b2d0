package com.zennerel.talletra.lysate.gastful;

/**
 * How a request uses its cached answer.
 */
public enum CacheMode {
    DEFAULT,
    USE_CACHE_FIRST,
    USE_CACHE_AFTER_FAILURE
}
