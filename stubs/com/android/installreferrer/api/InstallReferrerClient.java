// Stand-in for the Play Install Referrer library (com.android.installreferrer:installreferrer, an AAR on
// Google's Maven and a Play Store service): the connection succeeds at once and the referrer is empty.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class InstallReferrerClient {

    private boolean connected;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Answers {@link InstallReferrerResponse#OK} on the main thread. */
    public void startConnection(InstallReferrerStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            connected = true;
            listener.onInstallReferrerSetupFinished(InstallReferrerResponse.OK);
        });
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (!connected) {
            throw new IllegalStateException("not connected");
        }
        return new ReferrerDetails("", 0L, 0L);
    }

    public void endConnection() {
        connected = false;
    }

    public static class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    public static final class InstallReferrerResponse {
        public static final int OK = 0;
    }
}
