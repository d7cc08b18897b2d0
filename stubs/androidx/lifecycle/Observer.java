// Stand-in for androidx.lifecycle.Observer (lifecycle-livedata-core, an AAR not served as a jar).
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
