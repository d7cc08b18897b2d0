// Stand-in for the Mintegral SDK's rewarded video screen (an ad service, not rebuilt): only its type is checked.
package com.mbridge.msdk.reward.player;

import android.app.Activity;

public class MBRewardVideoActivity extends Activity {
}
