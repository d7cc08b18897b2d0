/*
 * Tests the LiveEvents bus singleton. Channels are keyed by a name and a value type, and a send
 * reaches only observers with the matching key and type. An observer tied to a LifecycleOwner
 * receives values only while that owner is started and is dropped once it is destroyed.
 */
package bus;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.solnotia.ad.bean.EventRtbAdStatus;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveEventsTest {

    @Test
    public void deliversAValueToTheObserversOfItsKeyAndType() {
        List<String> heard = new ArrayList<>();
        LiveEvents.getInstance().subscribe("status", EventRtbAdStatus.class).observe(e -> heard.add("status " + e.getStatus()));
        // This primitive boolean.class subscription still hears the Boolean.class send below, so
        // the bus treats the two types as one.
        LiveEvents.getInstance().subscribe("status", boolean.class).observe(b -> heard.add("flag " + b));
        // Same type but key "other": it must stay silent, showing that keys separate channels.
        LiveEvents.getInstance().subscribe("other", EventRtbAdStatus.class).observe(e -> heard.add("other"));

        // withUrl sends by key alone; only the EventRtbAdStatus observer reports it, not the
        // boolean one.
        LiveEvents.getInstance().withUrl("status").send(new EventRtbAdStatus(0, 3));
        LiveEvents.getInstance().subscribe("status", Boolean.class).send(true);

        assertEquals(List.of("status 3", "flag true"), heard);
    }

    @Test
    public void anOwnedObserverHearsWhileStartedAndIsDroppedWhenDestroyed() {
        List<Integer> heard = new ArrayList<>();
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        LifecycleRegistry lifecycle = (LifecycleRegistry) owner.getLifecycle();
        LiveEvents.Channel<Integer> channel = LiveEvents.getInstance().subscribe("count", Integer.class);
        // The owner starts in INITIALIZED, so the observer is registered but not yet active.
        channel.observe(owner, heard::add);

        // 1 is sent before ON_START and is neither delivered then nor replayed at start; 2 arrives
        // while started; 3 comes after ON_DESTROY and is dropped, leaving [2].
        channel.send(1);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        channel.send(2);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        channel.send(3);

        assertEquals(List.of(2), heard);
    }
}
