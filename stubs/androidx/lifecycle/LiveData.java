// Stand-in for androidx.lifecycle.LiveData (lifecycle-livedata-core, an AAR not served as a jar):
// a small working replacement, only the members the app's code calls. Main thread only, like setValue.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** Holds a value and hands its latest version to each observer whose owner is at least started. */
public abstract class LiveData<T> {
    private final Map<Observer<? super T>, OwnedObserver> observers = new LinkedHashMap<>();
    private T data;
    private int version = -1;

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || observers.containsKey(observer)) {
            return;
        }
        OwnedObserver wrapper = new OwnedObserver(owner, observer);
        observers.put(observer, wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    public T getValue() {
        return data;
    }

    protected void setValue(T value) {
        version++;
        data = value;
        for (OwnedObserver wrapper : new ArrayList<>(observers.values())) {
            wrapper.considerNotify();
        }
    }

    private final class OwnedObserver implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        int lastVersion = -1;

        OwnedObserver(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                observers.remove(observer);
                owner.getLifecycle().removeObserver(this);
                return;
            }
            considerNotify();
        }

        void considerNotify() {
            if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) && lastVersion < version
                    && observers.get(observer) == this) {
                lastVersion = version;
                observer.onChanged(data);
            }
        }
    }
}
