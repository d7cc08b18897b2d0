/*
 * Reports whether the device has a connected active network; a missing connectivity service or no
 * active network both read as not connected.
 */
package com.zennerel.talletra.assentor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.GlobalContext;

/** Network state of the device. */
public class NetworkUtils {

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) GlobalContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
