// Stand-in for the Play Install Referrer library (see InstallReferrerClient): the connection listener.
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {

    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
