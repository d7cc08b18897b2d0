/*
 * Checks that connecting the install referrer manager calls the given callback exactly once; the
 * count is polled because the answer arrives asynchronously.
 */
package ad.placement;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import network.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerManagerTest {

    @Test
    public void aConnectedReferrerServiceReachesTheCallback() throws Exception {
        AtomicInteger told = new AtomicInteger();

        InstallReferrerManager.getInstance().connect(told::incrementAndGet);
        LocalServer.await(() -> told.get() > 0);

        assertEquals(1, told.get());
    }
}
