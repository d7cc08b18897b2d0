package com.zennerel.talletra.nudifier.volvox.bollox;

/** {@link ObjectConverter} under the name the Vungle probe uses. */
public class ObjectJsonConverter extends ObjectConverter {
}
