package bus;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zennerel.talletra.softish.octant.TaskExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The app's string-keyed event bus (canonical: {@code bus.LiveEvents}; {@code NotificationHelper.GuideWebView} is
 * its second name; the RTB loaders' {@code eventbus.NotificationHelper} and {@code eventbus.Bus} point here).
 * A value sent under a key reaches, on the main thread, every observer of that key whose type it has.
 * An observer given a {@link LifecycleOwner} hears while the owner is started and is dropped when it is
 * destroyed; one given none hears for good.
 */
public class LiveEvents {

    private static final LiveEvents INSTANCE = new LiveEvents();

    /** Observers by key; touched on the main thread only. */
    private final Map<String, List<Observer<?>>> observers = new HashMap<>();

    public static LiveEvents getInstance() {
        return INSTANCE;
    }

    public <T> Channel<T> subscribe(String key, Class<T> type) {
        return new Channel<>(key, type);
    }

    public Channel<Object> withUrl(String key) {
        return subscribe(key, Object.class);
    }

    public class Channel<T> {
        private final String key;
        private final Class<?> type;

        Channel(String key, Class<T> type) {
            this.key = key;
            this.type = type == boolean.class ? Boolean.class : type;
        }

        public void observe(Consumer<T> consumer) {
            observe(null, consumer);
        }

        public void observe(LifecycleOwner owner, Consumer<T> consumer) {
            TaskExecutor.getInstance().executeOnMainThread(() -> {
                if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                Observer<T> observer = new Observer<>(type, owner, consumer);
                observers.computeIfAbsent(key, k -> new ArrayList<>()).add(observer);
                if (owner != null) {
                    owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            observers.get(key).remove(observer);
                        }
                    });
                }
            });
        }

        public void send(T value) {
            TaskExecutor.getInstance().executeOnMainThread(() -> {
                List<Observer<?>> list = observers.get(key);
                if (list != null) {
                    for (Observer<?> observer : new ArrayList<>(list)) {
                        observer.hear(value);
                    }
                }
            });
        }
    }

    private static class Observer<T> {
        final Class<?> type;
        final LifecycleOwner owner;
        final Consumer<T> consumer;

        Observer(Class<?> type, LifecycleOwner owner, Consumer<T> consumer) {
            this.type = type;
            this.owner = owner;
            this.consumer = consumer;
        }

        @SuppressWarnings("unchecked")
        void hear(Object value) {
            if (type.isInstance(value) && (owner == null
                    || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))) {
                consumer.accept((T) value);
            }
        }
    }
}
