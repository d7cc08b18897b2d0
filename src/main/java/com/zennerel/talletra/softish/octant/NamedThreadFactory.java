/*
 * Names each new thread as the prefix plus a per-factory counter starting at 0, so prefix "io"
 * gives io0, io1 and so on; a null or empty prefix is replaced by a default.
 */
package com.zennerel.talletra.softish.octant;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import decoder.StringDecoder;

public class NamedThreadFactory implements ThreadFactory {
    private final AtomicLong threadCounter = new AtomicLong(0);
    private final String namePrefix;

    public NamedThreadFactory(String prefix) {
        if (prefix == null || prefix.length() == 0) {
            prefix = StringDecoder.decode("", "");
        }
        this.namePrefix = prefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, namePrefix + threadCounter.getAndIncrement());
    }
}
