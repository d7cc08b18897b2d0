/*
 * Callback for an HTTP request's life: start and end receive the Call, failure receives the error,
 * and success receives the data.
 */
package com.zennerel.talletra.pruners.egracias.guarand.offences.philamot;

import okhttp3.Call;

public interface HttpCallback<T> {

    /**
     * 自定义，请求开始
     */
    default void onHttpStart(Call call) {

    }

    /**
     * 请求失败
     */
    void onHttpFail(Throwable e);


    /**
     * 请求成功
     */
    void onHttpSuccess(T data);

    /**
     * 请求结束
     */
    default void onHttpEnd(Call call) {

    }

    /**
     * 自定义，是否命中缓存
     *
     * @param isCache 是否命中缓存
     */
    default void onHttpSuccess(T data, boolean isCache) {
        // Without an override the cache flag is dropped, so implementers need only the
        // one-argument form.
        onHttpSuccess(data);
    }
}
