package com.zennerel.talletra.overteem;

/** The name the format proxies extend {@link AdRequester} by. */
public abstract class BaseAdProxy extends AdRequester {
}
