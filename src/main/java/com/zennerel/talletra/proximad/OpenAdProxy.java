/*
 * Open ad proxy: loadOpenAd installs an OpenProxyListener for the slot's position id and requests
 * ad type 1, and isReady is true only when mJKBaseOpenAd exists and reports itself ready.
 */
package com.zennerel.talletra.proximad;

import android.app.Activity;

import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.OpenProxyListener;
import com.zennerel.talletra.overteem.BaseAdProxy;

/**
 * 开屏广告代理类
 */
public class OpenAdProxy extends BaseAdProxy {
    /**
     * 开屏广告
     *
     * @param activity   上下文
     * @param adSlot     广告位信息
     * @param adListener 广告加载监听回调器
     */
    public void loadOpenAd(Activity activity, AdRequest adSlot, AdContract.JkAdListener adListener) {
        mOpenProxyListener = new OpenProxyListener(adListener, adSlot.getPositionId());
        requestAd(activity, adSlot, 1);
    }

    /**
     * 判断广告是否准备完成
     *
     * @return true:可以展示 false:尚未准备就绪
     */
    public boolean isReady() {
        // This class has no destroy, so nothing here clears mJKBaseOpenAd.
        return (mJKBaseOpenAd != null && mJKBaseOpenAd.isReady());
    }
}
