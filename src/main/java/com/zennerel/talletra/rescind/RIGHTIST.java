package com.zennerel.talletra.rescind;

import android.app.Activity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennerel.talletra.kickee.squillas.BARBASCO;
import com.zennerel.talletra.kickee.squillas.OVALWISE;
import com.zennerel.talletra.schmelze.gettable.slalomed.exocarps.IntegralTaskData;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.WATCHFUL;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.WORDSMEN;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.ResourceIdUtils;

import decoder.StringDecoder;

public class RIGHTIST extends LinearLayout implements BARBASCO {
    public static String mName = "com.zennerel.talletra.rescind.RIGHTIST";
    private final Activity activity;
    private ImageView closeButton;
    private TextView actionButton;
    private TextView downloadTextView;
    private ImageView bgImage;
    public static IntegralTaskData integralWallData;

    public RIGHTIST(Activity activity) {
        super(activity);
        this.activity = activity;
        LayoutInflater.from(activity).inflate(ResourceIdUtils.getLayout(activity, StringDecoder.decode("", "")), this);
        initView();
        initMethod(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }


    @Override
    public void updatePlayUI() {
    }

    @Override
    public void updatePlayExperienceTime(long time) {
        String aa = String.format(ENTITLE.getInstance().varMIntegralWallData.mDownloadedTipsRemainTimeDesc, time / 1000);
        downloadTextView.setText(aa);
    }

    @Override
    public void updateInstallUI() {
    }

    @Override
    public void updateIcon() {
    }

    // 初始化方法
    private void initMethod(String firstValue, String secondValue, String thirdValue) {
        OVALWISE.getInstance().registerObserver(this);
        actionButton.setOnClickListener(v -> {
            if (integralWallData.mTaskId.equals(ENTITLE.getInstance().varMIntegralWallData.mTaskId)) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + integralWallData.mTaskId);
                ENTITLE.getInstance().varMCurrentDoingTaskType = 2;
                if (ENTITLE.getInstance().varMIntegralWallData.mIsClickRegister) {
                    com.zennerel.talletra.exoduses.usure.IntegralWallReporter.reportIntegralWallData(25, ENTITLE.getInstance().varMIntegralWallData.mTaskId, 0);
                } else {
                    com.zennerel.talletra.schmelze.gettable.slalomed.exocarps.RewardInfo2 rv = new com.zennerel.talletra.schmelze.gettable.slalomed.exocarps.RewardInfo2();
                    rv.setTaskId(ENTITLE.getInstance().varMIntegralWallData.mTaskId);
                    rv.setRewardMoney(ENTITLE.getInstance().varMIntegralWallData.mPlayClickRewardNum);
                    ENTITLE.getInstance().mRewardCallBackBeanList.add(new com.zennerel.talletra.schmelze.gettable.slalomed.exocarps.RewardEvent(rv, 2, 25));
                }
                if (!TextUtils.isEmpty(ENTITLE.getInstance().varMIntegralWallData.mAppOpenDeeplinkUrl)) {
                    WATCHFUL.startAppByDeepLink(activity, ENTITLE.getInstance().varMIntegralWallData.mAppOpenDeeplinkUrl, ENTITLE.getInstance().varMIntegralWallData.mAppPackageName);

                } else {
                    WATCHFUL.startAppByPackageName(activity, ENTITLE.getInstance().varMIntegralWallData.mAppPackageName);

                }

            } else {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + integralWallData.mTaskId);
                ENTITLE.getInstance().varMCurrentDoingTaskType = 4;
                if (!TextUtils.isEmpty(integralWallData.mAppOpenDeeplinkUrl)) {
                    WATCHFUL.startAppByDeepLink(activity, integralWallData.mAppOpenDeeplinkUrl, integralWallData.mAppPackageName);
                } else {
                    WATCHFUL.startAppByPackageName(activity, integralWallData.mAppPackageName);
                }
                ENTITLE.getInstance().removeDownloadedTipsWindow();
                com.zennerel.talletra.exoduses.usure.IntegralWallReporter.reportIntegralWallData(15, ENTITLE.getInstance().varMIntegralWallData.mTaskId, 0);
                com.zennerel.talletra.exoduses.usure.IntegralWallReporter.reportIntegralWallData(18, ENTITLE.getInstance().varMIntegralWallData.mTaskId, 0);
            }
        });
        closeButton.setOnClickListener(v -> {
            OVALWISE.getInstance().removeObserver(this);
            closeFloatTips(479196);
        });

    }

    private void closeFloatTips(int type) {
        ENTITLE.getInstance().removeDownloadedTipsWindow();
    }


    private void initView() {
        integralWallData = ENTITLE.getInstance().varMIntegralWallData;
        actionButton = findViewById(ResourceIdUtils.getId(activity, StringDecoder.decode("", "")));
        downloadTextView = findViewById(ResourceIdUtils.getId(activity, StringDecoder.decode("", "")));
        closeButton = findViewById(ResourceIdUtils.getId(activity, StringDecoder.decode("", "")));
        bgImage = findViewById(ResourceIdUtils.getId(activity, StringDecoder.decode("", "")));

        SpannableString spannableString = new SpannableString(ENTITLE.getInstance().varMIntegralWallData.mClickPlayDes);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, 0, ENTITLE.getInstance().varMIntegralWallData.mClickPlayDes.length(), 0);
        actionButton.setText(spannableString);

        downloadTextView.setText(ENTITLE.getInstance().varMIntegralWallData.mDownloadSuccessDes);
        bgImage.setBackground(WORDSMEN.decryptImageDrawable(activity, ResourceIdUtils.getDrawable(activity, StringDecoder.decode("", ""))));
        closeButton.setBackground(WORDSMEN.decryptImageDrawable(activity, ResourceIdUtils.getDrawable(activity, StringDecoder.decode("", ""))));

    }


}
