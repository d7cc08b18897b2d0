// Stand-in for the Mintegral SDK's interstitial screen (an ad service, not rebuilt): only its type is checked.
package com.mbridge.msdk.interstitial.view;

import android.app.Activity;

public class MBInterstitialActivity extends Activity {
}
