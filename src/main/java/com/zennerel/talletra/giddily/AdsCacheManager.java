package com.zennerel.talletra.giddily;

/** Another name of {@link AdCacheManager}. */
public class AdsCacheManager extends AdCacheManager {
}
