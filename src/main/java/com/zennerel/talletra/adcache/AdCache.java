package com.zennerel.talletra.adcache;

import com.zennerel.talletra.giddily.AdCacheManager;

/** Another name of {@link AdCacheManager}. */
public class AdCache extends AdCacheManager {
}
