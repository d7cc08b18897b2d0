// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime, an AAR not served as a jar):
// a small working replacement, only the members the app's code calls.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps a lifecycle state and moves each observer through the events up or down to it. */
public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, ObserverState> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        ObserverState entry = new ObserverState(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.put(observer, entry);
        sync(entry);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /**
     * The androidx registry built from this constructor throws IllegalStateException when called
     * off the main thread. This stub has no such check and runs on any thread.
     */
    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        for (ObserverState entry : new ArrayList<>(observers.values())) {
            if (observers.get(entry.observer) == entry) {
                sync(entry);
            }
        }
    }

    private void sync(ObserverState entry) {
        while (entry.state.compareTo(state) < 0 && observers.get(entry.observer) == entry) {
            entry.dispatch(owner, Event.upFrom(entry.state));
        }
        while (entry.state.compareTo(state) > 0 && observers.get(entry.observer) == entry) {
            entry.dispatch(owner, Event.downFrom(entry.state));
        }
    }

    private static final class ObserverState {
        final LifecycleObserver observer;
        final LifecycleEventObserver target;
        State state;

        ObserverState(LifecycleObserver observer, State state) {
            this.observer = observer;
            this.target = Lifecycling.lifecycleEventObserver(observer);
            this.state = state;
        }

        void dispatch(LifecycleOwner owner, Event event) {
            state = event.getTargetState();
            target.onStateChanged(owner, event);
        }
    }
}
