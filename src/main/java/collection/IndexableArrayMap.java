/*
 * Keeps keys and values in two parallel lists that share each index, so an entry's position is its
 * insertion order; each lookup is a linear scan by equals, which suits small maps.
 */
package collection;

import java.util.ArrayList;

/** A small map kept in insertion order, whose entries are also reached by index. */
public class IndexableArrayMap<K, V> {
    private final ArrayList<K> keys = new ArrayList<>();
    private final ArrayList<V> values = new ArrayList<>();

    public boolean containsKey(Object key) {
        return keys.contains(key);
    }

    public V get(Object key) {
        int index = keys.indexOf(key);
        // Null comes back both for an absent key and for a key stored with a null value.
        return index < 0 ? null : values.get(index);
    }

    public V put(K key, V value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            // Replacing keeps the entry's index and returns the old value.
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        return null;
    }

    public int size() {
        return keys.size();
    }

    public K keyAt(int index) {
        return keys.get(index);
    }

    public V valueAt(int index) {
        return values.get(index);
    }

    public void clear() {
        keys.clear();
        values.clear();
    }
}
