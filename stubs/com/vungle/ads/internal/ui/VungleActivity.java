// Stand-in for the Vungle SDK's ad screen (an ad service, not rebuilt): only its type is checked.
package com.vungle.ads.internal.ui;

import android.app.Activity;

public class VungleActivity extends Activity {
}
