package pool;

/** A {@link Pool} of at most a given number of objects, safe to use from several threads. */
public class SynchronizedObjectPool<T> implements Pool<T> {
    private final Object[] pool;
    private int size;

    public SynchronizedObjectPool(int maxPoolSize) {
        pool = new Object[maxPoolSize];
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized T acquire() {
        if (size == 0) {
            return null;
        }
        T instance = (T) pool[--size];
        pool[size] = null;
        return instance;
    }

    @Override
    public synchronized boolean release(T instance) {
        if (size == pool.length) {
            return false;
        }
        pool[size++] = instance;
        return true;
    }
}
