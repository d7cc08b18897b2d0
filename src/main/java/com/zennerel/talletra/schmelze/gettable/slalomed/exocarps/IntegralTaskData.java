/*
 * Holds one reward task's configuration and state as a Gson-mapped, Serializable bean. It covers
 * app identity and launch targets, reward amounts and ratios, flags for what the user has done,
 * tip placement settings, and display strings. Defaults in the field initializers survive when
 * parsed data omits a key, because the class keeps its implicit no-argument constructor. The
 * per-stage reward amounts carry FieldMarker instead of SerializedName and are set through
 * updateData. Other code reads and writes the public fields directly, as RIGHTIST does with the
 * task id, launch targets, click flags and tip strings.
 */
package com.zennerel.talletra.schmelze.gettable.slalomed.exocarps;

import com.google.gson.annotations.SerializedName;
import com.zennerel.talletra.wineless.oculist.jottings.damans.FieldMarker;

import java.io.Serializable;

import decoder.StringDecoder;

public class IntegralTaskData implements Serializable {
    public static final int TASK_TYPE_DOWNLOAD = 1;
    public static final int TASK_TYPE_H5 = 2;

    @SerializedName("")
    public String mAppIcon;
    @SerializedName("")
    public String mAppH5Url;
    @SerializedName("")
    public String mAppH5TipContent;
    /**
     * Launch target used by package name whenever mAppOpenDeeplinkUrl is empty or null, and passed
     * along with the deep link otherwise.
     */
    @SerializedName("")
    public String mAppPackageName;
    @SerializedName("")
    public String mAppDeeplinkUrl;
    /**
     * RIGHTIST opens the app through this link when it is non-empty.
     */
    @SerializedName("")
    public String mAppOpenDeeplinkUrl;

    /**
     * The overall reward, which updateData may set to zero but never to a negative value.
     */
    @SerializedName("")
    public float mRewardNum;
    @FieldMarker
    public float mOpenRewardNum;
    @FieldMarker
    public float mInstallRewardNum;
    @FieldMarker
    public float mPlayRewardNum;
    @FieldMarker
    public float mOpenClickRewardNum;
    @FieldMarker
    public float mInstallClickRewardNum;
    /**
     * This is the amount placed in the queued RewardInfo2 when the play action is clicked while
     * mIsClickRegister is false.
     */
    @FieldMarker
    public float mPlayClickRewardNum;

    /**
     * The ratio fields come only from parsed data; updateData leaves all of them untouched.
     */
    @SerializedName("")
    public float mOpenRewardNumRatio;
    @SerializedName("")
    public float mInstallRewardNumRatio;
    @SerializedName("")
    public float mPlayRewardNumRatio;
    @SerializedName("")
    public float mOpenClickRewardNumRatio;
    @SerializedName("")
    public float mInstallClickRewardNumRatio;
    @SerializedName("")
    public float mPlayClickRewardNumRatio;


    /**
     * RIGHTIST compares this id with equals and puts it in every report it sends, so it must be
     * set before a tip is shown.
     */
    @SerializedName("")
    public String mTaskId;
    @SerializedName("Kikhi0RrVr")
    public int mRet = 0;
    @SerializedName("0lNWF")
    public boolean mOpen = true;

    @SerializedName("")
    public String mCurrencyUnit;
    @SerializedName("")
    public boolean mShowFloat = true;
    @SerializedName("")
    public int mFloatTipDelayTime = 1000;
    @SerializedName("")
    public int mFloatTipLocation = 2;
    @SerializedName("")
    public int mFloatTipMargin = 60;
    @SerializedName("")
    public int mDownloadedTipLocation = 1;
    @SerializedName("qpK")
    public int mDownloadedTipMargin = 60;
    @SerializedName("")
    public int mFloatWindowLocation = 2;
    @SerializedName("Ors6")
    public boolean mShowRedTip = true;
    @SerializedName("")
    public boolean mIsDsCardIntegralTask = false;
    @SerializedName("")
    public boolean mRefreshIntegralTask = true;
    @SerializedName("")
    public long mDelayNoticeAppTime = 1000;
    @SerializedName("CuPYDMkc")
    public long mDelaySecondNoticeAppTime = 3000;
    @SerializedName("")
    public long mTaskExpirationTime = 1800;
    @SerializedName("")
    public int mWallPlayTime = 60000;
    @SerializedName("")
    public String mExperienceRemainTimeDesc = StringDecoder.decode("", "");


    /**
     * The default 1 equals TASK_TYPE_DOWNLOAD; TASK_TYPE_H5 is 2.
     */
    @SerializedName("")
    public int mTaskType = 1;
    @SerializedName("")
    public boolean mIsAlreadyInstall = false;
    @SerializedName("PSQ")
    public boolean mIsClickInstall = false;
    /**
     * Decides whether a play click reports event 25 at once or queues a RewardEvent for later
     * handling.
     */
    @SerializedName("")
    public boolean mIsClickRegister = false;
    @SerializedName("")
    public boolean mIsClickDetail = false;
    @SerializedName("")
    public boolean mIsDisplay = false;
    @SerializedName("")
    public boolean mIsAlreadyRegister = false;
    @SerializedName("")
    public boolean mIsAlreadyOpen = false;

    /**
     * Has no initializer, so it stays 0 until set from parsed data or by other code.
     */
    @SerializedName("")
    public long mTaskStartTime;

    @SerializedName("")
    public String mDownloadDialogInstall = StringDecoder.decode("", "");
    @SerializedName("ZshbIWK4")
    public String mDownloadDialogBtnInstall = StringDecoder.decode("", "");
    @SerializedName("")
    public String mDownloadDialogInstallDesc = StringDecoder.decode("", "");
    @SerializedName("ltKy7Vpa")
    public String mDownloadDialogInstallNewDesc = StringDecoder.decode("", "");
    @SerializedName("")
    public String mDownloadDialogPlay = StringDecoder.decode("", "");
    @SerializedName("")
    public String mDownloadDialogPlayDesc = StringDecoder.decode("", "");
    @SerializedName("")
    public String mDownloadDialogPlayNewDesc = StringDecoder.decode("", "");
    @SerializedName("")
    public String mDownloadDialogBtnPlay = StringDecoder.decode("", "");
    @SerializedName("")
    public String mDownloadFloatInstallTitle = StringDecoder.decode("", "");
    @SerializedName("")
    public String mDownloadFloatInstallDesc = StringDecoder.decode("", "");
    @SerializedName("")
    public String mDownloadFloatInstallNewDesc = StringDecoder.decode("", "");
    @SerializedName("9syv")
    public String mDownloadFloatBtnInstall = StringDecoder.decode("", "");

    @SerializedName("")
    public String mDownloadFloatPlayTitle = StringDecoder.decode("", "");
    @SerializedName("zZn")
    public String mDownloadFloatPlayDesc = StringDecoder.decode("", "");
    @SerializedName("")
    public String mDownloadFloatPlayNewDesc = StringDecoder.decode("", "");
    @SerializedName("")
    public String mDownloadFloatBtnPlay = StringDecoder.decode("", "");

    @SerializedName("")
    public String mH5Title = StringDecoder.decode("", "");
    @SerializedName("")
    public String mH5Desc = StringDecoder.decode("", "");
    @SerializedName("eg6")
    public String mH5NewDesc = StringDecoder.decode("", "");
    @SerializedName("")
    public String mH5Detail = StringDecoder.decode("", "");
    @SerializedName("")
    public String mH5Dialog = StringDecoder.decode("", "");
    @SerializedName("")
    public String mH5DialogDesc = StringDecoder.decode("", "");
    @SerializedName("")
    public String mH5DialogNewDesc = StringDecoder.decode("", "");
    @SerializedName("")
    public String mH5DialogBtnDetail = StringDecoder.decode("", "");

    @SerializedName("")
    public String mDownloadDialogWallDesc = StringDecoder.decode("", "");
    @SerializedName("")
    public String mH5DialogWallDesc = StringDecoder.decode("", "");

    @SerializedName("")
    public String mDialogCongratulations = StringDecoder.decode("", "");
    @SerializedName("XTxz")
    public String mDialogExpires = StringDecoder.decode("", "");

    @SerializedName("4nbIq")
    public String mTipCongratulations = StringDecoder.decode("", "");
    @SerializedName("")
    public String mTipRewardDes = StringDecoder.decode("", "");
    @SerializedName("")
    public String mTipRewardNewDes = StringDecoder.decode("", "");
    @SerializedName("")
    public String mDownloadInstallProgress = StringDecoder.decode("", "");


    @SerializedName("44ylg")
    public String mTaskComplete = StringDecoder.decode("", "");
    @SerializedName("")
    public String mIntegralAppCanNotOpen = StringDecoder.decode("", "");
    @SerializedName("")
    public String mIntegralAppMarketplaceNotOpen = StringDecoder.decode("", "");
    /**
     * Initial text of the downloaded-app tip shown by RIGHTIST.
     */
    @SerializedName("")
    public String mDownloadSuccessDes = StringDecoder.decode("", "");
    /**
     * Shown underlined as the tip's action label; a null value would make building the span throw.
     */
    @SerializedName("")
    public String mClickPlayDes = StringDecoder.decode("", "");
    /**
     * Used as a String.format pattern that receives the remaining whole seconds as a long, for
     * example 59 for 59999 ms.
     */
    @SerializedName("")
    public String mDownloadedTipsRemainTimeDesc = StringDecoder.decode("", "");

    // Only non-zero values replace the current rewards; the total reward accepts zero too.
    public void updateData(float rewardNum, float installRewardNum, float installClickRewardNum, float playRewardNum, float playClickRewardNum, float openRewardNum, float openClickRewardNum) {
        // A negative total is ignored, so -1 keeps the previous mRewardNum, while 0 does replace
        // it.
        if (rewardNum >= 0) {
            this.mRewardNum = rewardNum;
        }
        // The per-stage checks use != 0, so a negative value such as -2 still replaces the amount,
        // and an amount already set cannot be reset to zero here. The parameters come in the order
        // install, install click, play, play click, open, open click, which differs from the field
        // order, and callers must follow it.
        if (installRewardNum != 0) {
            this.mInstallRewardNum = installRewardNum;
        }
        if (installClickRewardNum != 0) {
            this.mInstallClickRewardNum = installClickRewardNum;
        }
        if (playRewardNum != 0) {
            this.mPlayRewardNum = playRewardNum;
        }
        if (playClickRewardNum != 0) {
            this.mPlayClickRewardNum = playClickRewardNum;
        }
        if (openRewardNum != 0) {
            this.mOpenRewardNum = openRewardNum;
        }
        if (openClickRewardNum != 0) {
            this.mOpenClickRewardNum = openClickRewardNum;
        }
    }

}
