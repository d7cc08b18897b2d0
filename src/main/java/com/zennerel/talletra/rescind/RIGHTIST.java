/*
 * Shows a floating tip for a downloaded task app. It has an underlined action that opens the app
 * and a close button that removes the tip through IntegralWallManager. The constructor inflates
 * the layout, then initView finds the views and copies the manager's current task data into the
 * static integralWallData. Only then does initMethod register the view with TaskProgressNotifier
 * and attach the click listeners, so that order must hold. While the view is registered,
 * updatePlayExperienceTime rewrites the tip text with the remaining time. Clicking the action
 * compares the saved task with the manager's current one to decide how the click is recorded and
 * which app data is used to launch.
 */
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

import com.zennerel.talletra.kickee.squillas.TaskProgressNotifier;
import com.zennerel.talletra.kickee.squillas.TaskProgressObserver;
import com.zennerel.talletra.schmelze.gettable.slalomed.exocarps.IntegralTaskData;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.AppLauncher;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.ImageDecryptor;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.ResourceIdUtils;

import decoder.StringDecoder;

public class RIGHTIST extends LinearLayout implements TaskProgressObserver {
    public static String mName = "com.zennerel.talletra.rescind.RIGHTIST";
    private final Activity activity;
    private ImageView closeButton;
    private TextView actionButton;
    private TextView downloadTextView;
    private ImageView bgImage;
    /**
     * Static, so each new instance overwrites it with the manager's data at construction; the
     * action click checks its mTaskId against the manager's current task to pick a branch.
     */
    public static IntegralTaskData integralWallData;

    public RIGHTIST(Activity activity) {
        super(activity);
        this.activity = activity;
        // The layout resource and later the view ids are resolved at runtime from decoded strings
        // through ResourceIdUtils, not from fixed constants.
        LayoutInflater.from(activity).inflate(ResourceIdUtils.getLayout(activity, StringDecoder.decode("", "")), this);
        // Must run before initMethod, because the listeners are attached to the views that
        // initView looks up.
        initView();
        initMethod(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }


    /**
     * Play, install and icon changes leave this view as it is; only the remaining-time callback
     * changes its text.
     */
    @Override
    public void updatePlayUI() {
    }

    @Override
    public void updatePlayExperienceTime(long time) {
        // Milliseconds become whole seconds by integer division, so 59999 gives 59. The format
        // string comes from the manager's current data, not the saved snapshot, and its
        // placeholder must accept a long.
        String aa = String.format(com.zennerel.talletra.rescind.IntegralWallManager.getInstance().varMIntegralWallData.mDownloadedTipsRemainTimeDesc, time / 1000);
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
        // From here on this instance receives progress callbacks until the close button removes
        // it.
        TaskProgressNotifier.getInstance().registerObserver(this);
        actionButton.setOnClickListener(v -> {
            // mTaskId must be non-null or equals throws. A match means the manager still holds the
            // task that was captured when this view was built.
            if (integralWallData.mTaskId.equals(com.zennerel.talletra.rescind.IntegralWallManager.getInstance().varMIntegralWallData.mTaskId)) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + integralWallData.mTaskId);
                com.zennerel.talletra.rescind.IntegralWallManager.getInstance().varMCurrentDoingTaskType = 2;
                // If registration is already clicked, event 25 is reported at once. Otherwise a
                // RewardEvent carrying the play-click reward, event type 2 and server type 25 is
                // queued on the manager's list instead.
                if (com.zennerel.talletra.rescind.IntegralWallManager.getInstance().varMIntegralWallData.mIsClickRegister) {
                    com.zennerel.talletra.exoduses.usure.IntegralWallReporter.reportIntegralWallData(25, com.zennerel.talletra.rescind.IntegralWallManager.getInstance().varMIntegralWallData.mTaskId, 0);
                } else {
                    com.zennerel.talletra.schmelze.gettable.slalomed.exocarps.RewardInfo2 rv = new com.zennerel.talletra.schmelze.gettable.slalomed.exocarps.RewardInfo2();
                    rv.setTaskId(com.zennerel.talletra.rescind.IntegralWallManager.getInstance().varMIntegralWallData.mTaskId);
                    rv.setRewardMoney(com.zennerel.talletra.rescind.IntegralWallManager.getInstance().varMIntegralWallData.mPlayClickRewardNum);
                    com.zennerel.talletra.rescind.IntegralWallManager.getInstance().mRewardCallBackBeanList.add(new com.zennerel.talletra.schmelze.gettable.slalomed.exocarps.RewardEvent(rv, 2, 25));
                }
                // The deep link is preferred and the package name is the fallback.
                // TextUtils.isEmpty treats null the same as an empty URL.
                if (!TextUtils.isEmpty(com.zennerel.talletra.rescind.IntegralWallManager.getInstance().varMIntegralWallData.mAppOpenDeeplinkUrl)) {
                    AppLauncher.startAppByDeepLink(activity, com.zennerel.talletra.rescind.IntegralWallManager.getInstance().varMIntegralWallData.mAppOpenDeeplinkUrl, com.zennerel.talletra.rescind.IntegralWallManager.getInstance().varMIntegralWallData.mAppPackageName);

                } else {
                    AppLauncher.startAppByPackageName(activity, com.zennerel.talletra.rescind.IntegralWallManager.getInstance().varMIntegralWallData.mAppPackageName);

                }

            } else {
                // Here the manager has moved on to another task. The launch uses the saved
                // snapshot, the tip is closed, and events 15 and 18 are reported with the
                // manager's current task id.
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + integralWallData.mTaskId);
                com.zennerel.talletra.rescind.IntegralWallManager.getInstance().varMCurrentDoingTaskType = 4;
                if (!TextUtils.isEmpty(integralWallData.mAppOpenDeeplinkUrl)) {
                    AppLauncher.startAppByDeepLink(activity, integralWallData.mAppOpenDeeplinkUrl, integralWallData.mAppPackageName);
                } else {
                    AppLauncher.startAppByPackageName(activity, integralWallData.mAppPackageName);
                }
                com.zennerel.talletra.rescind.IntegralWallManager.getInstance().removeDownloadedTipsWindow();
                com.zennerel.talletra.exoduses.usure.IntegralWallReporter.reportIntegralWallData(15, com.zennerel.talletra.rescind.IntegralWallManager.getInstance().varMIntegralWallData.mTaskId, 0);
                com.zennerel.talletra.exoduses.usure.IntegralWallReporter.reportIntegralWallData(18, com.zennerel.talletra.rescind.IntegralWallManager.getInstance().varMIntegralWallData.mTaskId, 0);
            }
        });
        closeButton.setOnClickListener(v -> {
            // Unregistering before the window is removed keeps later time updates from reaching a
            // view that is no longer shown.
            TaskProgressNotifier.getInstance().removeObserver(this);
            closeFloatTips(479196);
        });

    }

    /**
     * The manager owns the tips window, so closing always goes through its
     * removeDownloadedTipsWindow.
     */
    private void closeFloatTips(int type) {
        com.zennerel.talletra.rescind.IntegralWallManager.getInstance().removeDownloadedTipsWindow();
    }


    private void initView() {
        integralWallData = com.zennerel.talletra.rescind.IntegralWallManager.getInstance().varMIntegralWallData;
        actionButton = findViewById(ResourceIdUtils.getId(activity, StringDecoder.decode("", "")));
        downloadTextView = findViewById(ResourceIdUtils.getId(activity, StringDecoder.decode("", "")));
        closeButton = findViewById(ResourceIdUtils.getId(activity, StringDecoder.decode("", "")));
        bgImage = findViewById(ResourceIdUtils.getId(activity, StringDecoder.decode("", "")));

        // mClickPlayDes must be non-null. The underline covers the whole text; a description of
        // length 8 gets a span from 0 to 8, with flags 0.
        SpannableString spannableString = new SpannableString(com.zennerel.talletra.rescind.IntegralWallManager.getInstance().varMIntegralWallData.mClickPlayDes);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, 0, com.zennerel.talletra.rescind.IntegralWallManager.getInstance().varMIntegralWallData.mClickPlayDes.length(), 0);
        actionButton.setText(spannableString);

        // This is the initial tip text, which updatePlayExperienceTime later replaces with the
        // remaining-time message.
        downloadTextView.setText(com.zennerel.talletra.rescind.IntegralWallManager.getInstance().varMIntegralWallData.mDownloadSuccessDes);
        // Both images are loaded as drawable resources, passed through ImageDecryptor, and set as
        // view backgrounds.
        bgImage.setBackground(ImageDecryptor.decryptImageDrawable(activity, ResourceIdUtils.getDrawable(activity, StringDecoder.decode("", ""))));
        closeButton.setBackground(ImageDecryptor.decryptImageDrawable(activity, ResourceIdUtils.getDrawable(activity, StringDecoder.decode("", ""))));

    }


}
