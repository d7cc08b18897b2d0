/*
 * Callback that receives a service's component name together with its intent.
 */
package com.zennerel.talletra.fueller.rabfak.niffered.ballasts.macaco;

import android.content.ComponentName;
import android.content.Intent;

public interface ServiceIntentListener {
    void onServiceIntent(ComponentName component, Intent intent);
}
