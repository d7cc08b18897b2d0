/*
 * Routes runnables to a four-thread pool for network work, a one-thread executor for disk work, a
 * size-limited pool for other background work, or one of two Android handlers, on the main looper
 * or on a named looper thread. The executors are built with the object, while both handlers are
 * created on first use under one shared lock with double-checked locking, which is why their
 * fields are volatile. Null actions are dropped without error.
 */
package com.zennerel.talletra.softish.octant;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import decoder.StringDecoder;

public class DefaultTaskExecutor extends TaskExecutor {


    private final Object lock = new Object();

    private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();

    /**
     * Called by the background pool when it refuses a task; each refusal starts a new cached pool
     * for that one task.
     */
    private final RejectedExecutionHandler rejectionHandler = new RejectedExecutionHandler() {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            // Fallback: run rejected tasks on a fresh cached pool so they still execute.
            Executors.newCachedThreadPool().execute(r);
        }
    };


    private final ExecutorService networkExecutor = Executors.newFixedThreadPool(4,
            new NamedThreadFactory(StringDecoder.decode("", "")));

    /**
     * Overrides the factory's numbering so the disk thread gets one fixed name; with one thread,
     * disk tasks run one at a time in submit order.
     */
    private final ExecutorService diskExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(StringDecoder.decode("", "")) {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r);
            thread.setName(StringDecoder.decode("", ""));
            return thread;
        }
    });

    private final ThreadPoolExecutor backgroundExecutor;


    private static final int poolLimit = 5;
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();

    /**
     * Clamps to 2 through 5 threads: with 8 processors min(7, 5) gives 5; with 2 processors min(1,
     * 5) gives 1, raised to 2.
     */
    private static final int corePoolSize = Math.max(2, Math.min(cpuCount - 1, poolLimit));

    private static final int maximumPoolSize = corePoolSize;

    @Nullable
    private volatile Handler diskHandler;
    @Nullable
    private volatile Handler mainHandler;

    public DefaultTaskExecutor() {
        // Core and maximum sizes match, so extra tasks wait in the unbounded queue instead of
        // adding threads; poolLimit doubles as a 5-second keep-alive.
        backgroundExecutor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                poolLimit, TimeUnit.SECONDS, workQueue, Executors.defaultThreadFactory(), rejectionHandler);
        // Lets even core threads exit after 5 idle seconds.
        backgroundExecutor.allowCoreThreadTimeOut(true);
    }

    @Override
    public void executeOnDiskThread(@NonNull Runnable action) {
        if (action == null || networkExecutor == null) return;
        diskExecutor.execute(action);
    }


    @Override
    public void postToMainThread(@NonNull Runnable action) {
        mainHandler = getMainHandler();
        if (mainHandler == null || action == null) return;
        mainHandler.post(action);
    }

    @Override
    public void postToMainThreadDelayed(@NonNull Runnable action, long time) {
        mainHandler = getMainHandler();
        if (mainHandler == null || action == null) return;
        mainHandler.postDelayed(action, time);
    }

    @Override
    public void postToDiskThread(@NonNull Runnable action) {
        // The disk handler sits on a named handler thread's looper, a queue apart from
        // diskExecutor, so tasks posted here are not ordered against executeOnDiskThread tasks.
        if (diskHandler == null) {
            synchronized (lock) {
                if (diskHandler == null) {
                    diskHandler = NamedHandlerThread.get(StringDecoder.decode("", "")).getHandler(StringDecoder.decode("", ""));
                }
            }
        }
        if (diskHandler == null || action == null) return;
        diskHandler.post(action);
    }

    @Override
    public Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = new SafeHandler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    @Override
    public void executeOnNetworkThread(@NonNull Runnable action) {
        if (action == null || diskExecutor == null) return;
        networkExecutor.execute(action);
    }

    @Override
    public void executeOnBackground(@NonNull Runnable action) {
        if (action == null || backgroundExecutor == null) return;
        backgroundExecutor.execute(action);
    }

    @Override
    public boolean isMainThread() {
        // True only on the thread that owns the main looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }


}
