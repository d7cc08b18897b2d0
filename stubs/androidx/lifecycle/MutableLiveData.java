// Stand-in for androidx.lifecycle.MutableLiveData (lifecycle-livedata-core, an AAR not served as a jar).
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
