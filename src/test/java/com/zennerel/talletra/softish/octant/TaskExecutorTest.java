/*
 * Checks that TaskExecutor runs background work on another thread and that postToMainThread
 * delivers a value back to the main looper's thread. The latch waits for the worker to finish.
 * Idling the looper then runs the posted callback, and after that the thread identities and the
 * value are compared.
 */
package com.zennerel.talletra.softish.octant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class TaskExecutorTest {

    @Test
    public void aTaskRunsOffTheMainThreadAndItsResultIsPostedBack() throws Exception {
        // Under Robolectric the main looper's thread is the thread running the test.
        Thread main = Looper.getMainLooper().getThread();
        AtomicReference<Thread> worker = new AtomicReference<>();
        AtomicReference<String> delivered = new AtomicReference<>();
        AtomicReference<Thread> deliveredOn = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);

        TaskExecutor.getInstance().executeOnBackground(() -> {
            worker.set(Thread.currentThread());
            String result = "42";
            TaskExecutor.getInstance().postToMainThread(() -> {
                delivered.set(result);
                deliveredOn.set(Thread.currentThread());
            });
            // The latch opens only after the post has been queued, so the idle below finds it.
            done.countDown();
        });
        // A five-second bound keeps a stuck executor from hanging the test.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Posted work runs only when the main looper is idled, so before this line delivered is
        // still null.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotSame(main, worker.get());
        assertEquals("42", delivered.get());
        assertSame(main, deliveredOn.get());
    }
}
