package com.zennerel.talletra.gaugers.centimos.oicks;

import android.annotation.SuppressLint;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import decoder.StringDecoder;

@SuppressWarnings("unused")
public class LruCache<K, V> implements Cache<K, V> {

    private final LinkedHashMap<K, V> managed;
    private int maxSize;
    private int currentSize;
    private int putCounter;
    private int createCounter;
    private int evictionCounter;
    private int hitCounter;
    private int missCounter;

    /**
     * @param maxSize for caches that do not override {@link #sizeOf}, this is
     *                the maximum number of entries in the cache. For all other caches,
     *                this is the maximum sum of the sizes of the entries in this cache.
     */
    public LruCache(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        this.maxSize = maxSize;
        this.managed = new LinkedHashMap<>(0, 0.75f, true);
    }

    /**
     * Returns the size of the entry for {@code key} and {@code value} in
     * user-defined unit.  The default implementation returns 1 so that size
     * is the number of entries and max size is the maximum number of entries.
     * <p>
     * <p>An entry's size must not change while it is in the cache.
     */
    public int sizeOf(K key, V value) {
        return 1;
    }

    /**
     * Caches {@code value} for {@code key}. The value is moved to the head of
     * the queue.
     *
     * @return the previous value mapped by {@code key}.
     */
    @Override
    public final V put(K key, V value) {
        if (key == null || value == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }

        V previous;
        synchronized (this) {
            putCounter++;
            currentSize += safeSizeOf(key, value);
            previous = managed.put(key, value);
            if (previous != null) {
                currentSize -= safeSizeOf(key, previous);
            }
        }

        if (previous != null) {
            entryRemoved(false, key, previous, value);
        }

        trimToSize(maxSize);
        return previous;
    }


    /**
     * called for entries that have been evicted or removed. This method is
     * invoked when a value is evicted to make space, removed by a call to
     * {@link #remove}, or replaced by a call to {@link #put}. The default
     * implementation does nothing.
     * <p>
     * <p>The method is called without synchronization: other threads may
     * access the cache while this method is executing.
     *
     * @param evicted  true if the entry is being removed to make space, false
     *                 if the removal was caused by a {@link #put} or {@link #remove}.
     * @param newValue the new value for {@code key}, if it exists. If non-null,
     *                 this removal was caused by a {@link #put}. Otherwise it was caused by
     *                 an eviction or a {@link #remove}.
     */
    public void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {
    }

    /**
     * Remove the eldest entries until the total of remaining entries is at or
     * below the requested size.
     *
     * @param maxSize the maximum size of the cache before returning. May be -1
     *                to evict even 0-sized elements.
     */
    private void trimToSize(int maxSize) {
        while (true) {
            K key;
            V value;
            synchronized (this) {
                if (currentSize < 0 || (managed.isEmpty() && currentSize != 0)) {
                    throw new IllegalStateException(getClass().getName()
                            + StringDecoder.decode("", ""));
                }

                if (currentSize <= maxSize) {
                    break;
                }

                Map.Entry<K, V> toEvict = null;
                for (Map.Entry<K, V> entry : managed.entrySet()) {
                    toEvict = entry;
                    break;
                }

                if (toEvict == null) {
                    break;
                }

                key = toEvict.getKey();
                value = toEvict.getValue();
                managed.remove(key);
                currentSize -= safeSizeOf(key, value);
                evictionCounter++;
            }

            entryRemoved(true, key, value, null);
        }
    }

    private int safeSizeOf(K key, V value) {
        int sz = sizeOf(key, value);
        if (sz < 0) {
            throw new IllegalStateException(StringDecoder.decode("", "") + key
                    + StringDecoder.decode("", "") + value);
        }

        return sz;
    }

    /**
     * Returns the value for {@code key} if it exists in the cache or can be
     * created by {@code #create}. If a value was returned, it is moved to the
     * head of the queue. This returns null if a value is not cached and cannot
     * be created.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final V get(K key) {
        if (key == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }

        V mapValue;
        synchronized (this) {
            mapValue = managed.get(key);
            if (mapValue != null) {
                hitCounter++;
                return mapValue;
            }
            missCounter++;
        }

        /*
         * Attempt to create a value. This may take a long time, and the map
         * may be different when create() returns. If a conflicting value was
         * added to the map while create() was working, we leave that value in
         * the map and release the created value.
         */
        V createdValue = create(key);
        if (createdValue == null) {
            return null;
        }

        synchronized (this) {
            createCounter++;
            mapValue = managed.put(key, createdValue);

            if (mapValue != null) {
                // There was a conflict so undo that last put
                managed.put(key, mapValue);
            } else {
                currentSize += safeSizeOf(key, createdValue);
            }
        }

        if (mapValue != null) {
            entryRemoved(false, key, createdValue, mapValue);
            return mapValue;
        } else {
            trimToSize(maxSize);
            return createdValue;
        }
    }


    /**
     * Called after a cache miss to compute a value for the corresponding key.
     * Returns the computed value or null if no value can be computed. The
     * default implementation returns null.
     * <p>
     * <p>The method is called without synchronization: other threads may
     * access the cache while this method is executing.
     * <p>
     * <p>If a value for {@code key} exists in the cache when this method
     * returns, the created value will be released with {@link #entryRemoved}
     * and discarded. This can occur when multiple threads request the same key
     * at the same time (causing multiple values to be created), or when one
     * thread calls {@link #put} while another is creating a value for the same
     * key.
     */
    public V create(K key) {
        return null;
    }


    /**
     * Removes the entry for {@code key} if it exists.
     *
     * @return the previous value mapped by {@code key}.
     */
    @Override
    public final V remove(K key) {
        if (key == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }

        V previous;
        synchronized (this) {
            previous = managed.remove(key);
            if (previous != null) {
                currentSize -= safeSizeOf(key, previous);
            }
        }

        if (previous != null) {
            entryRemoved(false, key, previous, null);
        }

        return previous;
    }

    /**
     * Evict all entries from the cache. For caches that shrink in response to
     * memory pressure, this is equivalent to {@link #trimToSize(int)
     * trimToSize}{@code (-1);}
     */
    public final void evictAll() {
        trimToSize(-1); // -1 will evict 0-sized elements
    }

    /**
     * For caches that do not override {@link #sizeOf}, this returns the number
     * of entries in the cache. For all other caches, this returns the sum of
     * the sizes of the entries in this cache.
     */
    @Override
    public final synchronized int size() {
        return currentSize;
    }

    /**
     * For caches that do not override {@link #sizeOf}, this returns the maximum
     * number of entries in the cache. For all other caches, this returns the
     * maximum sum of the sizes of the entries in this cache.
     */
    @Override
    public final synchronized int maxSize() {
        return maxSize;
    }

    @Override
    public void resize(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }

        synchronized (this) {
            this.maxSize = maxSize;
        }
        trimToSize(maxSize);
    }

    /**
     * Clear the cache, removing all managed entries.
     */

    @Override
    public final synchronized void clear() {
        managed.clear();
        currentSize = 0;
    }

    @Override
    public boolean containsKey(K key) {
        return managed.containsKey(key);
    }

    /**
     * Returns the number of times {@link #get} returned a value that was
     * already present in the cache.
     */
    public final synchronized int hitCount() {
        return hitCounter;
    }

    /**
     * Returns the number of times {@link #get} returned null or required a new
     * value to be created.
     */
    public final synchronized int missCount() {
        return missCounter;
    }

    /**
     * Returns the number of times {@link #create(Object)} returned a value.
     */
    public final synchronized int createCount() {
        return createCounter;
    }

    /**
     * Returns the number of times {@link #put} was called.
     */
    public final synchronized int putCount() {
        return putCounter;
    }

    /**
     * Returns the number of values that have been evicted.
     */
    public final synchronized int evictionCount() {
        return evictionCounter;
    }

    /**
     * Returns a copy of the current contents of the cache, ordered from least
     * recently accessed to most recently accessed.
     */

    public final synchronized Map<K, V> snapshot() {
        return new LinkedHashMap<>(managed);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public final synchronized String toString() {
        int accesses = hitCounter + missCounter;
        int hitPercent = accesses != 0 ? (100 * hitCounter / accesses) : 0;
        return String.format(
                StringDecoder.decode("", ""),
                maxSize, hitCounter, missCounter, hitPercent);
    }

    @Override
    public Set<K> keySet() {
        return managed.keySet();
    }

    public void clearMemory() {
        trimToSize(0);
    }

    public void trimMemory(int level) {
        // trim memory decided based on system level
        if (level >= 40/*TRIM_MEMORY_BACKGROUND*/) {
            clearMemory();
        } else if ((level >= 20/*TRIM_MEMORY_UI_HIDDEN*/)
                || (level == 15/*TRIM_MEMORY_RUNNING_CRITICAL*/)) {
            trimToSize(maxSize() / 2); // reduce only 1/2 cache size
        }
    }
}
