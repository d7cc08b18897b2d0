/*
 * Static entry points of the HTTP layer. post() starts a new ResponseParser for each request, and
 * download() starts a new DownloadRequest bound to the given ActivityHolder, so no request state
 * is shared between calls.
 */
package com.zennerel.talletra.nudifier.volvox.bollox;

import com.zennerel.talletra.chlorins.poplitic.DownloadRequest;
import com.zennerel.talletra.chlorins.poplitic.ResponseParser;
import com.zennerel.talletra.montero.tirled.ActivityHolder;

/**
 * Entry of the SDK's HTTP layer: {@code post().api(bean).request(callback)} and
 * {@code download(holder).method(..).file(..).url(..).listener(..).start()}.
 */
public final class HttpClient {

    public static ResponseParser<Object> post() {
        return new ResponseParser<>();
    }

    public static DownloadRequest download(ActivityHolder holder) {
        return new DownloadRequest(holder);
    }
}
