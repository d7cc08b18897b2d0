/*
 * Checks that LruCache holds at most its bound of two, evicts the least recently used entry, and
 * keeps the same bound after clear.
 */
package com.zennerel.talletra.gaugers.centimos.oicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class LruCacheTest {

    @Test
    public void keepsItsBoundAndEvictsTheEldest() {
        LruCache<String, Integer> cache = new LruCache<>(2);
        cache.put("a", 1);
        cache.put("b", 2);
        // Reading a makes it the most recently used entry, so putting c evicts b rather than a.
        cache.get("a");
        cache.put("c", 3);

        assertNull(cache.get("b"));
        assertEquals(Integer.valueOf(1), cache.get("a"));
        assertEquals(2, cache.size());
    }

    @Test
    public void clearResetsTheSize() {
        LruCache<String, Integer> cache = new LruCache<>(2);
        cache.put("a", 1);
        cache.put("b", 2);
        cache.clear();
        assertEquals(0, cache.size());

        cache.put("c", 3);
        cache.put("d", 4);
        // The third put after clear evicts again, so the size stays at the bound of 2 rather than
        // growing.
        cache.put("e", 5);
        assertEquals(2, cache.size());
    }
}
