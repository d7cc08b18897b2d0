/*
 * Empty abstract base that subclasses of the platform Activity can extend.
 */
package com.zennerel.talletra.fueller.rabfak.niffered.ballasts.macaco;

import android.app.Activity;

public abstract class BaseActivity extends Activity {

}
