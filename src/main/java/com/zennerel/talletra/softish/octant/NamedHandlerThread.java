/*
 * Keeps one started background-priority handler thread per name in a static map, creating it on
 * first request, and hands out new SafeHandler instances bound to a named thread's looper.
 */
package com.zennerel.talletra.softish.octant;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

public class NamedHandlerThread extends HandlerThread {

    private static final ConcurrentHashMap<String, NamedHandlerThread> handlerThreads = new ConcurrentHashMap<>();

    private NamedHandlerThread(String name) {
        super(name, android.os.Process.THREAD_PRIORITY_BACKGROUND);
    }

    /**
     * Must run while holding the class lock, as get does, so two callers cannot both create and
     * start a thread for the same name.
     */
    private static void ensureThreadLocked(String threadId) {
        NamedHandlerThread handlerThread = handlerThreads.get(threadId);
        if (handlerThread == null) {
            synchronized (NamedHandlerThread.class) {
                handlerThread = new NamedHandlerThread(threadId);
                handlerThread.start();
                handlerThreads.put(threadId, handlerThread);
            }
        }
    }

    public static NamedHandlerThread get(String threadId) {
        synchronized (NamedHandlerThread.class) {
            ensureThreadLocked(threadId);
            return handlerThreads.get(threadId);
        }
    }

    /**
     * Creates a new handler on the looper of the named thread, or on the main looper if there is no such thread.
     */
    public Handler getHandler(String threadId) {
        SafeHandler threadHandler = null;
        // Looks the name up in the shared map rather than using this thread; each call returns a
        // new handler, and HandlerThread.getLooper waits until the started thread's looper is
        // ready.
        NamedHandlerThread handlerThread = handlerThreads.get(threadId);
        if (handlerThread != null) {
            Looper diskLooper = handlerThread.getLooper();
            threadHandler = new SafeHandler(diskLooper);
        } else {
            threadHandler = new SafeHandler();
        }
        return threadHandler;
    }
}
