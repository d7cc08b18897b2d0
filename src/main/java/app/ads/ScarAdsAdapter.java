/*
 * Builds and starts banner, interstitial and rewarded ad loads for one ad unit. The constructor
 * passes the event handler to the superclass, wraps the unit id string in an AdUnitHandle, and
 * stores an AdAdapterWrapper over that same handle in the inherited aERILiLaR field. Each load
 * method builds its loader from the caller's context, request info and listener plus the inherited
 * nattmteTt. It then hands a Runnable that calls load to aLIerRatri_2.aERILiLaR rather than
 * calling load directly.
 */
package app.ads;

import adapter.AdAdapterWrapper;

import adunit.AdUnitHandle;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.scar.adapter.common.aLIerRatri_2;
import com.unity3d.scar.adapter.common.aMVrVliiGaV_2;
import com.unity3d.scar.adapter.common.aVEMMAI_2;
import com.unity3d.scar.adapter.common.aiNilvAn_2;
import com.unity3d.scar.adapter.common.amTNVmaR_2;
import com.unity3d.scar.adapter.common.arNLmIRNe_2;
import com.unity3d.scar.adapter.common.nattmteTt_2;
import com.unity3d.scar.adapter.common.niVrgVGmg_2;

import loaders.BannerAdLoader;
import loaders.InterstitialAdLoader;
import loaders.RewardedAdLoader;

import request.AdLoadCallback;
import request.AdRequestInfo;

import unitid.AdUnitId;

public class ScarAdsAdapter extends niVrgVGmg_2 implements aVEMMAI_2 {

  /**
   * Created once in the constructor and given to the wrapper and to every loader, so all loads use
   * the same unit.
   */
  public AdUnitHandle adUnitHandle;

  public ScarAdsAdapter(nattmteTt_2<aiNilvAn_2> eventHandler,
      String adUnitId) {
    super(eventHandler);
    adUnitHandle = new AdUnitHandle(new AdUnitId(adUnitId));
    aERILiLaR = new AdAdapterWrapper(adUnitHandle);
  }

  @Override public void aVEMMAI(Context context, RelativeLayout bannerContainer,
      AdRequestInfo adRequestInfo, int width, int height,
      arNLmIRNe_2 adapterListener) {
    // Declared final so the anonymous Runnable below can capture it.
    final BannerAdLoader bannerAdLoader =
        new BannerAdLoader(context, bannerContainer, adUnitHandle,
            adRequestInfo, width, height, nattmteTt, adapterListener);

    aLIerRatri_2.aERILiLaR(
        new Runnable() {
          @Override public void run() {
            // The banner loader gets null here, while the interstitial and rewarded loaders each
            // get an AdLoadCallback.
            bannerAdLoader.load(null);
          }
        });
  }

  @Override public void arNLmIRNe(Context context, AdRequestInfo adRequestInfo,
      amTNVmaR_2 interstitialAdapterListener) {
    final InterstitialAdLoader interstitialAdLoader =
        new InterstitialAdLoader(context, adUnitHandle, adRequestInfo,
            nattmteTt, interstitialAdapterListener);

    aLIerRatri_2.aERILiLaR(
        new Runnable() {
          @Override public void run() {
            // The AdLoadCallback subclass passed here has an empty body and overrides nothing.
            interstitialAdLoader.load(new AdLoadCallback() {
            });
          }
        });
  }

  @Override public void ntgEeIa(Context context, AdRequestInfo adRequestInfo,
      aMVrVliiGaV_2 rewardedAdListener) {
    final RewardedAdLoader rewardedAdLoader =
        new RewardedAdLoader(context, adUnitHandle, adRequestInfo,
            nattmteTt, rewardedAdListener);

    aLIerRatri_2.aERILiLaR(new Runnable() {
      @Override public void run() {
        rewardedAdLoader.load(new AdLoadCallback() {
        });
      }
    });
  }
}
