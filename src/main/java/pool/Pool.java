package pool;

/** A pool of reusable objects. */
public interface Pool<T> {
    /** A pooled object, or null when the pool is empty. */
    T acquire();

    /** Gives an object back; false when the pool is full. */
    boolean release(T instance);
}
