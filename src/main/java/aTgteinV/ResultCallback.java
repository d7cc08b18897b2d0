package aTgteinV;

import parkland.destroy.dumosity.AdResponse;

/**
 * Answer of the app's HTTP client ({@code network.Client}), delivered on the main thread.
 */
public interface ResultCallback {

    void onSuccess(String url, AdResponse response);

    void onError(String url, String error);
}
