/*
 * Declares a generic key-value cache contract: lookup, insertion, removal, clearing, key listing,
 * and a size bound that can be read and changed.
 */
package com.zennerel.talletra.gaugers.centimos.oicks;

import java.util.Set;

public interface Cache<K, V> {

    V get(K key);

    int size();

    int maxSize();

    void resize(int maxSize);

    V put(K key, V value);

    boolean containsKey(K key);

    V remove(K key);

    void clear();

    Set<K> keySet();
}
