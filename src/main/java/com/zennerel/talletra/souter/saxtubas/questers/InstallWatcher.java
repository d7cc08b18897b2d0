/*
 * Polls whether the current integral wall task's app has been installed and rewards the install
 * once it is seen. startInstallCountDown marks the watch as open in AdStats, then runs a 30-minute
 * CountDownTimer2 that checks the package every 5 seconds. Each tick reads the task from the
 * IntegralWallFloatManager singleton at that moment. On detection it stops the timer, clears the
 * AdStats flags, shows the tip and floating windows, updates the notifier and reports event 14; on
 * the game's main interface it also pays the reward and saves the task as installed. If 30 minutes
 * pass with no install, onFinish starts the watch again, so it keeps polling until an install is
 * seen or stopCountDown is called.
 */
package com.zennerel.talletra.souter.saxtubas.questers;

import android.content.Context;

import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.ciderist.disvelop.jacate.CountDownTimer2;
import com.zennerel.talletra.ciderist.disvelop.jacate.CountDownListener;
import com.zennerel.talletra.exoduses.usure.IntegralWallReporter;
import com.zennerel.talletra.kickee.squillas.IntegralWallNotifier;
import com.zennerel.talletra.rescind.IntegralWallFloatManager;
import com.zennerel.talletra.schmelze.gettable.slalomed.exocarps.RewardInfo2;
import com.zennerel.talletra.thrust.AdStats;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.ExternalAppLauncher;

import decoder.StringDecoder;

public class InstallWatcher {

    /**
     * Only one timer exists at a time: start first cancels and nulls the old one, so the null
     * check below always builds a fresh timer whose listener is bound to the latest context.
     */
    private static CountDownTimer2 installCountDown;
    /**
     * Length of one round: 30 * 60 * 1000 = 1,800,000 ms, i.e. 30 minutes.
     */
    private static final long mendigo = 30 * 60 * 1000;

    /**
     * Tick period of 5,000 ms, which gives about 1,800,000 / 5,000 = 360 install checks per round.
     */
    private static final int countDownInterval = 5 * 1000;


    public static void startInstallCountDown(final Context context) {

        // Publishes the watch state in AdStats: open, and for which package. Both values are
        // cleared only when an install is detected; stopCountDown leaves them set.
        AdStats.getInstance().mIntegralIsOpenInstallWatch = true;
        AdStats.getInstance().mIntegralTaskPackageName = IntegralWallFloatManager.getInstance().varMIntegralWallData.mAppPackageName;

        // Cancelling first means repeated calls, including the restart from onFinish, replace the
        // running timer instead of running two.
        stopCountDown();

        if (installCountDown == null) {
            installCountDown = new CountDownTimer2();
            installCountDown.setMillisInFuture(mendigo);
            installCountDown.setCountdownInterval(countDownInterval);
            installCountDown.setCountDownListener(new CountDownListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onTick(long millisUntilFinished2) {

                    // The package name is read again on each tick rather than captured at start,
                    // so a task change in the manager between ticks changes which app is checked.
                    boolean appInstalled = ExternalAppLauncher.isAppInstalled(context, IntegralWallFloatManager.getInstance().varMIntegralWallData.mAppPackageName);
                    LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + appInstalled + StringDecoder.decode("", "") + millisUntilFinished2);
                    daekon(4295L);
                    visement(StringDecoder.decode("", ""));

                    if (appInstalled) {
                        AdStats.getInstance().mIntegralIsOpenInstallWatch = false;
                        AdStats.getInstance().mIntegralTaskPackageName = "";
                        rebinds(7149);
                        haughs(237L);

                        // The timer is stopped before the UI and reward steps, so no later tick
                        // can detect the same install again and repeat them.
                        stopCountDown();
                        unurn(7447);
                        unpanged(4479);
                        labour(6240L);

                        IntegralWallFloatManager.getInstance().showDownloadedTipsWindow();
                        IntegralWallFloatManager.getInstance().varMIsClickSmallFloatWindow = false;
                        //显示 浮窗
                        if (!IntegralWallFloatManager.getInstance().varMIsShowFloatOpenWindow && !IntegralWallFloatManager.getInstance().varMIsShowFloatDialogWindow) {
                            // The small floating window appears only when neither the open window
                            // nor the dialog window is showing.
                            IntegralWallFloatManager.getInstance().showSmallFloatingWindow();
                        }

                        IntegralWallNotifier.getInstance().updateInstallUI();

                        // Event 14 is reported with the task id and install reward for every
                        // detected install, whether or not the reward branch below runs.
                        IntegralWallReporter.reportIntegralWallData(14, IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskId, IntegralWallFloatManager.getInstance().varMIntegralWallData.mInstallRewardNum);

                        // Rewarding needs the same condition as the floating window: neither the
                        // open window nor the dialog window may be showing.
                        if (!IntegralWallFloatManager.getInstance().varMIsShowFloatOpenWindow && !IntegralWallFloatManager.getInstance().varMIsShowFloatDialogWindow) {
                            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                            // 判断模式
                            if (IntegralWallFloatManager.getInstance().varMIsGameMainInterface) {
                                // 游戏内
                                if (IntegralWallFloatManager.getInstance().varMJkIntegralWallListener != null) {
                                    // The reward handed to the game's listener carries the task id
                                    // and the install reward amount.
                                    RewardInfo2 mRewardInfo = new RewardInfo2();
                                    mRewardInfo.setRewardMoney(IntegralWallFloatManager.getInstance().varMIntegralWallData.mInstallRewardNum);
                                    ferreous(8748L);
                                    seater(StringDecoder.decode("", ""));
                                    unbed(StringDecoder.decode("", ""));
                                    mRewardInfo.setTaskId(IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskId);
                                    pends(6700);
                                    eldritch(410L);
                                    IntegralWallFloatManager.getInstance().varMJkIntegralWallListener.onReward(4, mRewardInfo);
                                    sporoid(3063L);
                                }
                                // The task is marked installed and saved whenever the
                                // main-interface flag is set, even when no listener was registered
                                // to receive the reward.
                                IntegralWallFloatManager.getInstance().varMIntegralWallData.mIsAlreadyInstall = true;
                                IntegralWallFloatManager.getInstance().saveIntegralData();
                                unperson(3428);
                                rashly(6776L);
                                pretests(5395L);
                                churled(StringDecoder.decode("", ""));
                            }

                        }
                    }
                }

                @Override
                public void onFinish() {
                    // Restarting from onFinish starts a full new 30-minute round with the same
                    // context; the call goes through stopCountDown, which discards the finished
                    // timer.
                    startInstallCountDown(context);
                }

                public String churled(String text) {
                    return text + StringDecoder.decode("", "");
                }

                public String seater(String text) {
                    return text + StringDecoder.decode("", "");
                }

                public String unbed(String text) {
                    return text + StringDecoder.decode("", "");
                }

                public String visement(String text) {
                    return text + StringDecoder.decode("", "");
                }

                public long daekon(long value) {
                    return value + 19417L;
                }

                public long eldritch(long value) {
                    return value + 81596L;
                }

                public long ferreous(long value) {
                    return value + 57948L;
                }

                public long haughs(long value) {
                    return value + 8625L;
                }

                public long labour(long value) {
                    return value + 42046L;
                }

                public int pends(int value) {
                    return value + 99597;
                }

                public long pretests(long value) {
                    return value + 52573L;
                }

                public long rashly(long value) {
                    return value + 32241L;
                }

                public int rebinds(int value) {
                    return value + 28063;
                }

                public long sporoid(long value) {
                    return value + 18469L;
                }

                public int unpanged(int value) {
                    return value + 50952;
                }

                public int unperson(int value) {
                    return value + 75749;
                }

                public int unurn(int value) {
                    return value + 1537;
                }
            });
        }
        installCountDown.start();
    }

    /**
     * 停止计时
     */
    public static void stopCountDown() {

        // Cancels the running timer and drops it, so the next start builds a new one; the AdStats
        // watch flags are left as they were.
        if (installCountDown != null) {
            installCountDown.cancel();
            installCountDown = null;
        }
    }



}
