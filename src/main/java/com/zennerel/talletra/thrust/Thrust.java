/*
 * An empty final class with no declared fields or methods.
 */
package com.zennerel.talletra.thrust;

public final class Thrust {
}
