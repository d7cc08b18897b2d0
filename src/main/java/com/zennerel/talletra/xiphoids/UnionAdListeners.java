package com.zennerel.talletra.xiphoids;

/** Another name of {@link TIEMAKER}, the pool listeners. */
public class UnionAdListeners extends TIEMAKER {
}
