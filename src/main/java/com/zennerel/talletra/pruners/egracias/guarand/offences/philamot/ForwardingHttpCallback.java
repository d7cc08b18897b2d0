/*
 * Passes each HTTP lifecycle event on to a wrapped callback, or drops it when no delegate was
 * given, so callers can hand in null without checking it themselves.
 */
package com.zennerel.talletra.pruners.egracias.guarand.offences.philamot;

import okhttp3.Call;

public class ForwardingHttpCallback<T> implements HttpCallback<T> {

    private final HttpCallback delegate;

    public ForwardingHttpCallback(HttpCallback delegate) {
        this.delegate = delegate;
    }

    /**
     * Forwards the two-argument form directly, so a delegate that overrides it still receives the
     * cache flag instead of only reaching the one-argument form.
     */
    @Override
    public void onHttpSuccess(T data, boolean isCache) {
        if (delegate == null) {
            return;
        }
        delegate.onHttpSuccess(data, isCache);
    }


    @Override
    public void onHttpStart(Call call) {
        if (delegate == null) {
            return;
        }
        delegate.onHttpStart(call);
    }

    @Override
    public void onHttpFail(Throwable e) {
        if (delegate == null) {
            return;
        }
        delegate.onHttpFail(e);
    }

    @Override
    public void onHttpSuccess(T data) {
        if (delegate == null) {
            return;
        }
        delegate.onHttpSuccess(data);
    }

    @Override
    public void onHttpEnd(Call call) {
        if (delegate == null) {
            return;
        }
        delegate.onHttpEnd(call);
    }
}
