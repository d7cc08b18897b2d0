/*
 * Callbacks an ad source reports through: a load with its info, a failure with a code and message,
 * and click, display and hide notices.
 */
package com.zennerel.talletra.ponds.hastati;

import com.zennerel.talletra.embarrel.tampur.AdInfo;

public abstract interface AdEventListener
{
  public abstract void onAdLoaded(AdInfo paramAdInfo);

  public abstract void onAdFailed(int paramInt, String paramString);

  public abstract void onAdClicked();

  public abstract void onAdDisplayed();

  public abstract void onAdHidden();
}
