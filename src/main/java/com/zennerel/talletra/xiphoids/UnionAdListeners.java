package com.zennerel.talletra.xiphoids;

/** Another name of {@link PoolAdPreloader}, the pool listeners. */
public class UnionAdListeners extends PoolAdPreloader {
}
