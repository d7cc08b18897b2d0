/*
 * Builds and drives the full-screen reward-task dialog shown over an Activity: the constructor
 * inflates a layout, binds and styles its views, wires the button handlers, then fills every text
 * from the task data held by the IntegralWallFloatManager singleton and starts the countdown and
 * looping animations. Two task types are handled: type 1 offers an install step and a play step
 * for an external app, and type 2 opens a web page through WebPageActivity. The view registers
 * itself with IntegralWallNotifier, so later install, play-time and icon events rewrite the same
 * views through the observer callbacks. Task flags are read from and written back to the manager's
 * shared task data and persisted with saveIntegralData. The close button and updatePlayUI stop the
 * timer and animations before the window goes away, while the countdown keeps four digit fields
 * that a CountDownTimer3 loop and rotate animations step down together.
 */
package com.zennerel.talletra.rescind;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zennerel.talletra.acoin.spilths.PrefsStore;
import com.zennerel.talletra.beslaver.diedric.ClickHandler;
import com.zennerel.talletra.ciderist.disvelop.jacate.CountDownListener;
import com.zennerel.talletra.ciderist.disvelop.jacate.CountDownTimer3;
import com.zennerel.talletra.embarrel.tampur.PackageList;
import com.zennerel.talletra.exoduses.usure.IntegralWallReporter;
import com.zennerel.talletra.kickee.squillas.IntegralWallObserver;
import com.zennerel.talletra.kickee.squillas.IntegralWallNotifier;
import com.zennerel.talletra.mnioid.THEEZAN;
import com.zennerel.talletra.ramneek.gearbox.schrik.WebPageActivity;
import com.zennerel.talletra.schmelze.gettable.slalomed.exocarps.RewardEvent;
import com.zennerel.talletra.schmelze.gettable.slalomed.exocarps.RewardInfo2;
import com.zennerel.talletra.softish.octant.TaskExecutor;
import com.zennerel.talletra.souter.saxtubas.questers.InstallWatcher;
import com.zennerel.talletra.souter.saxtubas.questers.TaskTimeUtils;
import com.zennerel.talletra.souter.saxtubas.questers.FontProvider;
import com.zennerel.talletra.souter.saxtubas.questers.IconDownloader;
import com.zennerel.talletra.souter.saxtubas.questers.LoopAnimationFactory;
import com.zennerel.talletra.subcutes.unal.ATAVISM;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.ResourceIdUtils;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.ExternalAppLauncher;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.ResourceDecryptor;
import com.zennerel.talletra.volcan.IntegralWallManager;
import com.zennerel.talletra.woom.duetted.Md5Utils;
import com.zennerel.talletra.woom.duetted.AppInstallTracker;

import java.io.File;

import decoder.StringDecoder;

/**
 * Receives updateIcon, updateInstallUI, updatePlayExperienceTime and updatePlayUI through
 * IntegralWallNotifier once initView has registered this instance as the observer.
 */
public class IntegralWallView extends FrameLayout implements IntegralWallObserver {

    private static final String TAG = StringDecoder.decode("", "");
    private static final int TENS_MAX = 5;
    private static final int ONES_MAX = 9;
    private static final int MILLIS_PER_SECOND = 1000;
    /**
     * Used as the timer length whenever the last digit must run a full cycle of ten one-second
     * steps, both in the first setup when that digit is 0 and on every restart from onFinish.
     */
    private static final int RESET_INTERVAL_MS = MILLIS_PER_SECOND * 10; // 10 seconds in milliseconds
    private FrameLayout clickableFrame;
    private LinearLayout bottomLayout;
    private FrameLayout h5Layout;
    private RelativeLayout containerLayout;
    private ImageView closeButton;
    /**
     * The Activity handed to the constructor; kept for resource lookups, toasts, app launches and
     * starting the web page.
     */
    private Context context;
    private THEEZAN iconView;
    private TextView descText;
    private TextView newDescText;
    private TextView taskCompleteText;
    private TextView actionButton;
    private ImageView imageOne;
    private ImageView imageTwo;
    private ImageView imageThree;
    private ImageView imageFour;
    private ImageView imageFive;
    private ImageView imageSix;
    private ImageView imageSeven;
    private LinearLayout countdownLayout;
    private TextView secondsText;
    private TextView countdownText;
    private TextView hoursText;
    private TextView minutesText;
    private ImageView clockImage;
    private RelativeLayout statusLayout;
    private TextView installRewardText;
    private RelativeLayout playLayout;
    private TextView playDescText;
    private TextView playButton;
    private TextView completeText;
    private TextView playRewardText;
    private TextView expiresText;
    private TextView rewardText;
    private TextView rewardAmountText;
    private TextView playRewardAmountText;
    private TextView congratulationsText;
    private TextView hintText;
    private LinearLayout layoutFour;
    private LinearLayout layoutFive;
    private LinearLayout layoutOne;
    private LinearLayout layoutThree;
    /**
     * Created lazily by startTaskCountDown and reused for every cycle; stopTaskCountDown cancels
     * it and sets it to null, so a later start builds a fresh timer and listener.
     */
    private CountDownTimer3 countDownTimer;
    /**
     * Only the last-digit flip is held here, so it can be cancelled before the next flip starts;
     * flips of the other digits made by the overloaded startRotateAnimation are local and not
     * tracked.
     */
    private ObjectAnimator rotateAnimator;
    /**
     * Holds the looping scale set most recently started on a button, so stopDownLoadScaleAnimation
     * can cancel it before another button gets the pulse.
     */
    private AnimatorSet scaleAnimatorSet;
    /**
     * The looping clock rotation; cleared to null by stopClockAnimation, so a second stop does
     * nothing.
     */
    private Animation clockAnimation;
    /**
     * Copied from the shared task data in initData and passed to the reporter by the click
     * handlers.
     */
    private String taskId;

    /**
     * These four digits mirror the texts of hoursText, minutesText, secondsText and countdownText;
     * getCountDownTime seeds them and the timer and animation callbacks decrement them in place.
     */
    private int hoursDigit;
    private int minutesDigit;
    private int secondsDigit;
    private int tenthsDigit;
    /**
     * Length in milliseconds of the next CountDownTimer3 run; set from the last digit in
     * getCountDownTime and reset to RESET_INTERVAL_MS on each onFinish.
     */
    private int tickIntervalMs;

    /**
     * The order of the three calls matters: initView must find the views first, because initEvent
     * attaches listeners to them and initData writes texts into them.
     */
    public IntegralWallView(Activity context) {
        super(context);
        // Stored before inflating, because the resource lookup inside the inflate call already
        // reads this.context.
        this.context = context;

        // 加载布局
        LayoutInflater.from(context).inflate(ResourceIdUtils.getLayout(this.context, StringDecoder.decode("", "")), this);
        // 初始化
        initView(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                254282);
        initEvent(StringDecoder.decode("", ""));
        initData(963139, 827689);
    }

    /**
     * Queues a reward event for the first click on a task step, and only when the manager has a
     * listener set. Id 1 is the install click, 2 the play click and 3 the open click; each copies
     * the matching click reward amount and adds a RewardEvent with the id and a second code of 5,
     * 6 or 7. Any other id adds nothing, and the list belongs to the manager, which this method
     * only appends to.
     */
    private void clickCallBack(int id) {
        if (IntegralWallFloatManager.getInstance().varMJkIntegralWallListener != null) {
            RewardInfo2 rewardInfo = new RewardInfo2();
            rewardInfo.setTaskId(IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskId);
            switch (id) {
                case 1:
                    rewardInfo.setRewardMoney(IntegralWallFloatManager.getInstance().varMIntegralWallData.mInstallClickRewardNum);
                    IntegralWallFloatManager.getInstance().mRewardCallBackBeanList.add(new RewardEvent(rewardInfo, id, 5));
                    break;
                case 2:
                    rewardInfo.setRewardMoney(IntegralWallFloatManager.getInstance().varMIntegralWallData.mPlayClickRewardNum);
                    IntegralWallFloatManager.getInstance().mRewardCallBackBeanList.add(new RewardEvent(rewardInfo, id, 6));
                    break;
                case 3:
                    rewardInfo.setRewardMoney(IntegralWallFloatManager.getInstance().varMIntegralWallData.mOpenClickRewardNum);
                    IntegralWallFloatManager.getInstance().mRewardCallBackBeanList.add(new RewardEvent(rewardInfo, id, 7));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Computes the remaining task time, splits its formatted text into four digits, adjusts them
     * for the first timer cycle, writes them to the digit texts and starts the timer loop. When no
     * time remains or the formatted text is empty, the countdown row is hidden and no timer
     * starts.
     */
    private void getCountDownTime(int i, int i2, int i3) {
        long currentTime = System
                .currentTimeMillis();// 当前时间
        long endTime = IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskStartTime;// 开始时间 毫秒

        // Expiration is stored in seconds and the start time in milliseconds. Example: expiration
        // 600 s, started 100000 ms ago, gives 600000 - 100000 = 500000 ms remaining; zero or less
        // hides the row.
        long remainTime = (IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskExpirationTime * 1000L) - (currentTime - endTime);
        if (remainTime <= 0) {
            countdownLayout.setVisibility(GONE);
        } else {
            // The formatted text is read by character position: the first character becomes hours,
            // the second minutes, the last goes to the tenths slot and the second-to-last to the
            // seconds slot.
            String countDownTime = TaskTimeUtils.formatTimestamp(remainTime);
            Log.d(TAG, StringDecoder.decode("", "") + countDownTime);
            if (!TextUtils.isEmpty(countDownTime)) {
                int hours = 0, minutes = 0, tens = 0, ones = 0;
                // Each parse has its own guard, so a non-digit character or a text that is too
                // short zeros only that digit and leaves the others as parsed.
                try {
                    hours = Integer.parseInt(countDownTime.substring(0, 1));
                } catch (Exception e) {
                }
                try {
                    minutes = Integer.parseInt(countDownTime.substring(1, 2));
                } catch (Exception e) {
                }
                try {
                    tens = Integer.parseInt(countDownTime.substring(countDownTime.length() - 1));
                } catch (Exception e) {
                }
                try {
                    ones = Integer.parseInt(countDownTime.substring(countDownTime.length() - 2, countDownTime.length() - 1));
                } catch (Exception e) {
                }
                Log.d(TAG, StringDecoder.decode("", "") + hours + StringDecoder.decode("", "") + minutes + StringDecoder.decode("", "") + ones);
                // The digit fields start from the parsed values; the branch below changes them
                // only when the last digit is 0.
                tenthsDigit = tens;
                secondsDigit = ones;
                minutesDigit = minutes;
                hoursDigit = hours;
                // 计算倒计时各位数字
                if (tens == 0) {
                    tickIntervalMs = RESET_INTERVAL_MS; // 需要切换动画，所以设置为10秒变化的循环
                    tenthsDigit = 9;
                    // Worked through: text "1000" gives seconds 0 and minutes 0 with hours 1, so
                    // the display becomes hours 0, minutes 9, seconds 5, tenths 9.
                    if (hours > 0) { // 如小时不为0，如秒不为0，分钟和小时不变；如秒为0，分不为0，分钟-1；分为0，小时-1
                        if (ones > 0) { // 14：00,14:01不满足
                            secondsDigit = ones - 1; // 秒数-1
                        } else {
                            secondsDigit = 5; // 秒数 59
                            if (minutes > 0) { // 如秒为0，分钟不为0，分钟- 1
                                minutesDigit = minutes - 1; // 分钟-1
                            } else { // 如秒为0，分为0，小时-1
                                minutesDigit = 9;
                                hoursDigit = hours - 1; // 小时-1
                            }
                        }
                    } else {
                        // Example text "0300": hours 0, minutes 3, seconds 0, so the seconds digit
                        // becomes 5 and minutes 2.
                        if (minutes > 0) { // 如小时为0，分钟不为0，秒数不为0则秒数-1，秒数为0，分钟-1
                            if (ones > 0) { // 14：00,14:01不满足
                                secondsDigit = ones - 1; // 秒数-1
                            } else {
                                secondsDigit = 5; // 秒数 59
                                minutesDigit = minutes - 1; // 分钟-1
                            }
                        } else {
                            // With hours, minutes and seconds all 0 nothing is borrowed, so the
                            // display shows 0, 0, 0, 9 and the first onFinish stops the loop
                            // because the three upper digits are 0.
                            if (ones > 0) { // 14：00,14:01不满足
                                secondsDigit = ones - 1; // 秒数-1
                            }
                        }
                    }
                } else { // 可执行一秒动画的循环
                    // Example text "1234": the last digit is 4, so the first run lasts (4 + 1) *
                    // 1000 = 5000 ms, one second for each remaining value of that digit counting
                    // 0.
                    tickIntervalMs = (tens + 1) * MILLIS_PER_SECOND;
                }
                Log.d(TAG, StringDecoder.decode("", "") + hoursDigit + StringDecoder.decode("", "") + minutesDigit + StringDecoder.decode("", "") + secondsDigit);
                // The texts are set now so the row is correct before any timer or animation
                // callback runs.
                secondsText.setText(String.valueOf(secondsDigit));
                countdownText.setText(String.valueOf(tenthsDigit));
                hoursText.setText(String.valueOf(hoursDigit));
                minutesText.setText(String.valueOf(minutesDigit));
                // 开始倒计时
                startTaskCountDown(859265);
            } else {
                countdownLayout.setVisibility(GONE);
            }
        }
    }

    /**
     * Marks the dialog as shown in the manager, picks the icon, fills texts for the task type,
     * starts the countdown and the clock animation, and sends the first-display notice. The
     * onDisplayed callback and report code 4 are sent only while mIsDisplay is false; it is set
     * and persisted first, so later openings skip them.
     */
    private void initData(int i, int i2) {

        // Cleared again by the close button; other code can read it to know the large dialog is
        // up.
        IntegralWallFloatManager.getInstance().varMIsShowFloatDialogWindow = true;
        taskId = IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskId;
        // 设置icon，判断下载成功还是失败
        if (IconDownloader.mIconIsDownLoadSuccess) {
            //下载成功
            readCacheOrDownloadPic(463108, StringDecoder.decode("", ""));
        } else {
            iconView.setBackground(ResourceDecryptor.decryptImageDrawable(context, ResourceIdUtils.getDrawable(context, StringDecoder.decode("", ""))));
        }

        switch (IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskType) {
            case 1:
                //下载安装页面
                descText.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mDownloadDialogWallDesc);
                // Installation is checked live each time the dialog opens; the result overwrites
                // mIsAlreadyInstall and is persisted in both branches.
                if (ExternalAppLauncher.isAppInstalled(this.context, IntegralWallFloatManager.getInstance().varMIntegralWallData.mAppPackageName)) {
                    //已安装
                    statusLayout.setBackgroundResource(ResourceIdUtils.getDrawable(this.context, StringDecoder.decode("", "")));
                    actionButton.setVisibility(View.GONE);
                    newDescText.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mDownloadDialogInstallNewDesc);
                    taskCompleteText.setVisibility(View.VISIBLE);
                    taskCompleteText.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskComplete);

                    installRewardText.setVisibility(View.GONE);
                    // While a play session runs, the remaining experience time is shown in whole
                    // seconds, e.g. 45300 ms gives 45, filled into the task's template.
                    if (IntegralWallFloatManager.getInstance().varMIsPlaying) {
                        playDescText.setText(String.format(IntegralWallFloatManager.getInstance().varMIntegralWallData.mExperienceRemainTimeDesc, IntegralWallManager.mExperienceRemainTime / 1000L));
                    } else {
                        playDescText.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mDownloadDialogPlayNewDesc);
                    }
                    playButton.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mDownloadDialogBtnPlay);
                    completeText.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskComplete);
                    //记录已安装状态
                    IntegralWallFloatManager.getInstance().varMIntegralWallData.mIsAlreadyInstall = true;
                    IntegralWallFloatManager.getInstance().saveIntegralData();
                    //开启试玩动画
                    startDownLoadScaleAnimation(playButton);
                } else {
                    //未安装
                    IntegralWallFloatManager.getInstance().varMIntegralWallData.mIsAlreadyInstall = false;
                    IntegralWallFloatManager.getInstance().saveIntegralData();
                    // varMIsInstallIng is set by the install click, so reopening the dialog while
                    // an install is pending keeps the progress label on the button.
                    if (IntegralWallFloatManager.getInstance().varMIsInstallIng) {
                        actionButton.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mDownloadInstallProgress);
                    } else {
                        actionButton.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mDownloadDialogBtnInstall);
                    }
                    newDescText.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mDownloadDialogInstallNewDesc);
                    // The install-click reward badge appears only while that click has not
                    // happened and the reward is positive; for type 1 its text is overwritten
                    // again further down with a prefixed label.
                    if (!IntegralWallFloatManager.getInstance().varMIntegralWallData.mIsClickInstall) {
                        if (IntegralWallFloatManager.getInstance().varMIntegralWallData.mInstallClickRewardNum > 0) {
                            installRewardText.setVisibility(VISIBLE);
                            String rewardDesc = StringDecoder.decode("", "") + IntegralWallFloatManager.getInstance().varMIntegralWallData.mCurrencyUnit + IntegralWallFloatManager.getInstance().varMIntegralWallData.mInstallClickRewardNum;
                            installRewardText.setText(rewardDesc);
                        }
                    }
                    playDescText.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mDownloadDialogPlayNewDesc);
                    playButton.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mDownloadDialogBtnPlay);
                    //开启安装动画
                    startDownLoadScaleAnimation(actionButton);
                }
                // The play-click badge likewise appears only while the register click has not
                // happened; updateInstallUI shows it when an install completes.
                if (IntegralWallFloatManager.getInstance().varMIntegralWallData.mPlayClickRewardNum > 0) {
                    if (!IntegralWallFloatManager.getInstance().varMIntegralWallData.mIsClickRegister) {
                        playRewardText.setVisibility(VISIBLE);
                    }
                }
                break;
            case 2:
                //H5页面
                descText.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mH5DialogWallDesc);
                actionButton.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mH5DialogBtnDetail);
                newDescText.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mH5DialogNewDesc);
                // Web tasks hide h5Layout, imageFour and imageFive, and the pulse goes on the
                // detail button.
                h5Layout.setVisibility(View.GONE);
                imageFour.setVisibility(View.GONE);
                imageFive.setVisibility(View.GONE);
                // For web tasks the same installRewardText badge stands for the open-click reward.
                if (IntegralWallFloatManager.getInstance().varMIntegralWallData.mOpenClickRewardNum > 0) {
                    if (!IntegralWallFloatManager.getInstance().varMIntegralWallData.mIsClickDetail) {
                        installRewardText.setVisibility(VISIBLE);
                    }
                }
                startDownLoadScaleAnimation(actionButton);
                break;
        }
        // Labels are built by joining the currency unit and the number, so a unit "$" and reward 5
        // give "$5".
        String leftRewardMF = IntegralWallFloatManager.getInstance().varMIntegralWallData.mCurrencyUnit + IntegralWallFloatManager.getInstance().varMIntegralWallData.mRewardNum;
        rewardText.setText(leftRewardMF);
        congratulationsText.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mDialogCongratulations);
        expiresText.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mDialogExpires);
        // App tasks fill the play and install amounts; web tasks fill the open amounts. In both
        // branches installRewardText receives the matching click reward, replacing any text set
        // earlier.
        if (IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskType == 1) {
            String playRewardMF = StringDecoder.decode("", "") + IntegralWallFloatManager.getInstance().varMIntegralWallData.mCurrencyUnit + IntegralWallFloatManager.getInstance().varMIntegralWallData.mPlayRewardNum;
            playRewardAmountText.setText(playRewardMF);

            String playClickRewardMF = StringDecoder.decode("", "") + IntegralWallFloatManager.getInstance().varMIntegralWallData.mCurrencyUnit + IntegralWallFloatManager.getInstance().varMIntegralWallData.mPlayClickRewardNum;
            playRewardText.setText(playClickRewardMF);

            String taskRewardMF = StringDecoder.decode("", "") + IntegralWallFloatManager.getInstance().varMIntegralWallData.mCurrencyUnit + IntegralWallFloatManager.getInstance().varMIntegralWallData.mInstallRewardNum;
            rewardAmountText.setText(taskRewardMF);

            String taskClickRewardMF = StringDecoder.decode("", "") + IntegralWallFloatManager.getInstance().varMIntegralWallData.mCurrencyUnit + IntegralWallFloatManager.getInstance().varMIntegralWallData.mInstallClickRewardNum;
            installRewardText.setText(taskClickRewardMF);
        } else {
            String taskRewardMF = StringDecoder.decode("", "") + IntegralWallFloatManager.getInstance().varMIntegralWallData.mCurrencyUnit + IntegralWallFloatManager.getInstance().varMIntegralWallData.mOpenRewardNum;
            rewardAmountText.setText(taskRewardMF);
            String taskClickRewardMF = StringDecoder.decode("", "") + IntegralWallFloatManager.getInstance().varMIntegralWallData.mCurrencyUnit + IntegralWallFloatManager.getInstance().varMIntegralWallData.mOpenClickRewardNum;
            installRewardText.setText(taskClickRewardMF);
        }
        // The countdown starts only after every text is filled; it may hide its own row when the
        // task has expired.
        getCountDownTime(664315, 876035, 14787);
        // 开启闹钟动画
        startClockAnimation(897845);
        //初始化完成通知展示
        if (!IntegralWallFloatManager.getInstance().varMIntegralWallData.mIsDisplay) {
            IntegralWallFloatManager.getInstance().varMIntegralWallData.mIsDisplay = true;
            IntegralWallFloatManager.getInstance().saveIntegralData();//记录保存数据
            if (IntegralWallFloatManager.getInstance().varMJkIntegralWallListener != null) {
                IntegralWallFloatManager.getInstance().varMJkIntegralWallListener.onDisplayed();
            }
            // Report code 4 with an amount of 0 marks the first display for this task id.
            IntegralWallReporter.reportIntegralWallData(4, taskId, 0.0f);
        }
    }

    /**
     * Attaches the handlers for the blocking frame, the close button, the play or open button and
     * the install button.
     */
    private void initEvent(String s) {
        // An empty listener makes this frame clickable, so taps on it are consumed instead of
        // passing to views beneath it.
        clickableFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Unregisters this view and stops the timer and every animation first, so no callback
        // touches views after the window is removed, then reports code 20. If the play step is
        // already registered the wall is closed, onClose is sent and data refreshed; otherwise the
        // small floating window returns and data is refreshed only when the task has timed out.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntegralWallFloatManager.getInstance().varMIsShowFloatDialogWindow = false;
                IntegralWallNotifier.getInstance().removeObserver(IntegralWallView.this);
                stopTaskCountDown(StringDecoder.decode("", ""));
                stopDownLoadScaleAnimation(320805);
                stopRotateAnimation(495288, 166356);
                stopClockAnimation(324901);
                IntegralWallReporter.reportIntegralWallData(20, IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskId, 0.0f);
                IntegralWallFloatManager.getInstance().removeDialogFloatingWindow();
                if (IntegralWallFloatManager.getInstance().varMIntegralWallData.mIsAlreadyRegister) {
                    IntegralWallManager.closeIntegralWall();
                    if (IntegralWallFloatManager.getInstance().varMJkIntegralWallListener != null) {
                        IntegralWallFloatManager.getInstance().varMJkIntegralWallListener.onClose();
                    }
                    IntegralWallManager.refreshIntegralWallData(false);
                } else {
                    // 显示小悬浮窗
                    IntegralWallFloatManager.getInstance().showSmallFloatingWindow();
                    // 如任务超时刷新数据
                    if (TaskTimeUtils.IsTimeOut(IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskExpirationTime * 1000L, IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskStartTime)) {
                        IntegralWallManager.refreshIntegralWallData(true);
                    }
                }
            }
        });
        //点击试玩/打开按钮
        playButton.setOnClickListener(new ClickHandler() {
            @Override
            public void nonroyal(View view) {
                // For app tasks an uninstalled app only gets a toast, and the return comes before
                // any state or reward is touched.
                if (IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskType == 1) {//APP应用
                    if (!ExternalAppLauncher.isAppInstalled(context, IntegralWallFloatManager.getInstance().varMIntegralWallData.mAppPackageName)) {
                        Toast.makeText(context, IntegralWallFloatManager.getInstance().varMIntegralWallData.mIntegralAppCanNotOpen, Toast.LENGTH_SHORT).show();
                        testing(4234);
                        savorier(StringDecoder.decode("", ""));
                        return;
                    }
                }
                // Marks the play step as the current one before launching; web tasks change it to
                // 3 below.
                IntegralWallFloatManager.getInstance().varMCurrentDoingTaskType = 2;
                playRewardText.setVisibility(GONE);
                //启动试玩
                switch (IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskType) {
                    case 1://app
                        // The first play click queues a reward event through clickCallBack; once
                        // mIsClickRegister is true, clicks only send report code 6.
                        if (!IntegralWallFloatManager.getInstance().varMIntegralWallData.mIsClickRegister) {
                            clickCallBack(2);
                        } else {
                            IntegralWallReporter.reportIntegralWallData(6, taskId, 0.0f);
                        }
                        // The open deep link is used when present; otherwise the app is started by
                        // its package name.
                        if (TextUtils.isEmpty(IntegralWallFloatManager.getInstance().varMIntegralWallData.mAppOpenDeeplinkUrl)) {
                            ExternalAppLauncher.startAppByPackageName(context, IntegralWallFloatManager.getInstance().varMIntegralWallData.mAppPackageName);
                        } else {
                            ExternalAppLauncher.startAppByDeepLink(context, IntegralWallFloatManager.getInstance().varMIntegralWallData.mAppOpenDeeplinkUrl, IntegralWallFloatManager.getInstance().varMIntegralWallData.mAppPackageName);
                        }
                        repermit(StringDecoder.decode("", ""));
                        surely(StringDecoder.decode("", ""));
                        break;
                    case 2://h5
                        // Same first-click rule for web tasks, with report code 7 on later clicks.
                        if (!IntegralWallFloatManager.getInstance().varMIntegralWallData.mIsClickDetail) {
                            clickCallBack(3);
                        } else {
                            IntegralWallReporter.reportIntegralWallData(7, taskId, 0.0f);
                        }
                        IntegralWallFloatManager.getInstance().varMCurrentDoingTaskType = 3;
                        WebPageActivity.start(context, IntegralWallFloatManager.getInstance().varMIntegralWallData.mAppH5Url, IntegralWallFloatManager.getInstance().varMIntegralWallData.mAppH5TipContent);
                        break;
                }
            }

            public String repermit(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String savorier(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String surely(String s) {
                return s + StringDecoder.decode("", "");
            }

            public int testing(int i) {
                return i + 41965;
            }
        });
        //点击安装
        actionButton.setOnClickListener(new ClickHandler() {
            public String dysuria(String s) {
                return s + StringDecoder.decode("", "");
            }

            @Override
            public void nonroyal(View view) {
                // 深链接为空时提示并关闭积分墙
                if (TextUtils.isEmpty(IntegralWallFloatManager.getInstance().varMIntegralWallData.mAppDeeplinkUrl)) {
                    Toast.makeText(context, IntegralWallFloatManager.getInstance().varMIntegralWallData.mIntegralAppMarketplaceNotOpen, Toast.LENGTH_SHORT).show();
                    IntegralWallReporter.reportIntegralWallData(23, IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskId, 0.0f);
                    cattery(8507L);
                    villeins(StringDecoder.decode("", ""));
                    tapeman(StringDecoder.decode("", ""));
                    if (IntegralWallFloatManager.getInstance().varMJkIntegralWallListener != null) {
                        IntegralWallFloatManager.getInstance().varMJkIntegralWallListener.onClose();
                    }
                    IntegralWallManager.closeIntegralWall();
                    IntegralWallFloatManager.getInstance().removeDialogFloatingWindow();
                    astride(3319L);
                } else {
                    // 移除本应用的安装记录
                    PackageList install = AppInstallTracker.mInstall;
                    if (install != null && install.getPackageList() != null) {
                        for (int i = AppInstallTracker.mInstall.getPackageList().size() - 1; i >= 0; i--) {
                            ATAVISM temp = AppInstallTracker.mInstall.getPackageList().get(i);
                            clonic(6729);
                            dysuria(StringDecoder.decode("", ""));
                            if (temp != null && temp.report != null) {
                                if (IntegralWallFloatManager.getInstance().varMIntegralWallData.mAppPackageName.equals(temp.report.metaPackageName)) {
                                    AppInstallTracker.mInstall.getPackageList().remove(temp);
                                }
                            }
                        }
                        PrefsStore.get(StringDecoder.decode("", "")).edit().putSerializable(StringDecoder.decode("", ""), AppInstallTracker.mInstall).apply();
                    }
                    // Keeps the progress label across reopenings, as read by initData.
                    IntegralWallFloatManager.getInstance().varMIsInstallIng = true;
                    installRewardText.setVisibility(GONE);
                    actionButton.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mDownloadInstallProgress);
                    // No package name is passed here, unlike the play path, so only the store deep
                    // link drives the launch.
                    ExternalAppLauncher.startAppByDeepLink(context, IntegralWallFloatManager.getInstance().varMIntegralWallData.mAppDeeplinkUrl, null);
                    // Started after the store is opened; updatePlayUI stops it with
                    // InstallWatcher.stopCountDown.
                    InstallWatcher.startInstallCountDown(context);
                    IntegralWallFloatManager.getInstance().varMCurrentDoingTaskType = 1;
                    // The first install click queues a reward event; later clicks only send report
                    // code 5.
                    if (!IntegralWallFloatManager.getInstance().varMIntegralWallData.mIsClickInstall) {
                        clickCallBack(1);
                    } else {
                        IntegralWallReporter.reportIntegralWallData(5, taskId, 0.0f);
                    }
                }
            }

            public String tapeman(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String villeins(String s) {
                return s + StringDecoder.decode("", "");
            }

            public long astride(long l) {
                return l + 84288L;
            }

            public long cattery(long l) {
                return l + 10464L;
            }

            public int clonic(int i) {
                return i + 85261;
            }
        });
    }

    /**
     * Recomputes the wall amount if it is not set yet, makes this view the only observer, then
     * finds every view by resource name, applies the shared typeface and sets decrypted drawables
     * as images or backgrounds. A lookup that returns null fails at its first use, here or in
     * initData.
     */
    private void initView(String s, String s1, int i) {
        if (!IntegralWallManager.mIsSetIntegralAmount) {
            IntegralWallManager.countIntegralWallAmount();
        }
        // Clearing before registering means an earlier dialog instance stops getting updates once
        // this one is built.
        IntegralWallNotifier.getInstance().removeAllObserver(true);
        IntegralWallNotifier.getInstance().registerObserver(this);
        Typeface typeface = FontProvider.getTypeface(this.context);
        closeButton = (ImageView) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        iconView = (THEEZAN) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        rewardText = (TextView) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        rewardText.setTypeface(typeface);
        descText = (TextView) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        descText.setTypeface(typeface);
        clickableFrame = (FrameLayout) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        statusLayout = (RelativeLayout) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        rewardAmountText = (TextView) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        rewardAmountText.setTypeface(typeface);
        actionButton = (TextView) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        actionButton.setTypeface(typeface);
        taskCompleteText = (TextView) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        installRewardText = (TextView) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        newDescText = (TextView) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        newDescText.setTypeface(typeface);
        h5Layout = (FrameLayout) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        playLayout = (RelativeLayout) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        playRewardAmountText = (TextView) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        playRewardAmountText.setTypeface(typeface);
        playDescText = (TextView) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        playDescText.setTypeface(typeface);
        playRewardText = (TextView) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        playButton = (TextView) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        playButton.setTypeface(typeface);
        completeText = (TextView) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        clockImage = (ImageView) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        countdownLayout = (LinearLayout) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        hoursText = (TextView) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        minutesText = (TextView) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        secondsText = (TextView) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        countdownText = (TextView) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        expiresText = (TextView) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        expiresText.setTypeface(typeface);
        congratulationsText = (TextView) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        congratulationsText.setTypeface(typeface);
        hintText = (TextView) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        hintText.setText(StringDecoder.decode("", ""));
        imageOne = (ImageView) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        imageOne.setImageDrawable(ResourceDecryptor.decryptImageDrawable(context, ResourceIdUtils.getDrawable(context, StringDecoder.decode("", ""))));
        imageTwo = (ImageView) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        imageTwo.setBackground(ResourceDecryptor.decryptImageDrawable(context, ResourceIdUtils.getDrawable(context, StringDecoder.decode("", ""))));
        imageThree = (ImageView) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        imageThree.setBackground(ResourceDecryptor.decryptImageDrawable(context, ResourceIdUtils.getDrawable(context, StringDecoder.decode("", ""))));
        imageFour = (ImageView) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        imageFour.setBackground(ResourceDecryptor.decryptImageDrawable(context, ResourceIdUtils.getDrawable(context, StringDecoder.decode("", ""))));
        imageFive = (ImageView) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        imageFive.setBackground(ResourceDecryptor.decryptImageDrawable(context, ResourceIdUtils.getDrawable(context, StringDecoder.decode("", ""))));
        imageSix = (ImageView) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        imageSeven = (ImageView) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        imageSix.setBackground(ResourceDecryptor.decryptImageDrawable(context, ResourceIdUtils.getDrawable(context, StringDecoder.decode("", ""))));
        imageSeven.setBackground(ResourceDecryptor.decryptImageDrawable(context, ResourceIdUtils.getDrawable(context, StringDecoder.decode("", ""))));
        bottomLayout = (LinearLayout) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        bottomLayout.setBackground(ResourceDecryptor.decryptImageDrawable(context, ResourceIdUtils.getDrawable(context, StringDecoder.decode("", ""))));
        closeButton.setBackground(ResourceDecryptor.decryptImageDrawable(context, ResourceIdUtils.getDrawable(context, StringDecoder.decode("", ""))));
        containerLayout = (RelativeLayout) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        containerLayout.setBackground(ResourceDecryptor.decryptImageDrawable(context, ResourceIdUtils.getDrawable(context, StringDecoder.decode("", ""))));
        statusLayout.setBackground(ResourceDecryptor.decryptImageDrawable(context, ResourceIdUtils.getDrawable(context, StringDecoder.decode("", ""))));
        playLayout.setBackground(ResourceDecryptor.decryptImageDrawable(context, ResourceIdUtils.getDrawable(context, StringDecoder.decode("", ""))));
        taskCompleteText.setBackground(ResourceDecryptor.decryptImageDrawable(context, ResourceIdUtils.getDrawable(context, StringDecoder.decode("", ""))));
        completeText.setBackground(ResourceDecryptor.decryptImageDrawable(context, ResourceIdUtils.getDrawable(context, StringDecoder.decode("", ""))));
        installRewardText.setBackground(ResourceDecryptor.decryptImageDrawable(context, ResourceIdUtils.getDrawable(context, StringDecoder.decode("", ""))));
        playRewardText.setBackground(ResourceDecryptor.decryptImageDrawable(context, ResourceIdUtils.getDrawable(context, StringDecoder.decode("", ""))));
        clockImage.setBackground(ResourceDecryptor.decryptImageDrawable(context, ResourceIdUtils.getDrawable(context, StringDecoder.decode("", ""))));
        layoutOne = (LinearLayout) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        layoutOne.setBackground(ResourceDecryptor.decryptImageDrawable(context, ResourceIdUtils.getDrawable(context, StringDecoder.decode("", ""))));
        layoutThree = (LinearLayout) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        layoutThree.setBackground(ResourceDecryptor.decryptImageDrawable(context, ResourceIdUtils.getDrawable(context, StringDecoder.decode("", ""))));
        layoutFour = (LinearLayout) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        layoutFour.setBackground(ResourceDecryptor.decryptImageDrawable(context, ResourceIdUtils.getDrawable(context, StringDecoder.decode("", ""))));
        layoutFive = (LinearLayout) findViewById(ResourceIdUtils.getId(this.context, StringDecoder.decode("", "")));
        layoutFive.setBackground(ResourceDecryptor.decryptImageDrawable(context, ResourceIdUtils.getDrawable(context, StringDecoder.decode("", ""))));
    }

    /**
     * Looks for the icon file named by the MD5 of the icon URL inside IconDownloader's cache
     * directory. An empty URL or a missing file leaves the icon unchanged; a file that decodes to
     * null gets a bundled bitmap instead.
     */
    private void readCacheOrDownloadPic(int i, String str) {
        String url = IntegralWallFloatManager.getInstance().varMIntegralWallData.mAppIcon;
        if (!TextUtils.isEmpty(url)) {
            String fileName = IconDownloader.getCachePath(this.context) + File.separator + Md5Utils.Md5(url) + StringDecoder.decode("", "");
            File file = new File(fileName);
            if (file.exists()) {
                Bitmap bitmap = IconDownloader.getImageBitMap(file);
                if (bitmap != null) {
                    iconView.setImageBitmap(bitmap);
                } else {
                    iconView.setImageBitmap(ResourceDecryptor.readDrawableBitmap(context, ResourceIdUtils.getDrawable(context, StringDecoder.decode("", ""))));
                }
            }
        }
    }

    /**
     * The clock rotation comes from LoopAnimationFactory; stopClockAnimation cancels it and drops
     * the reference.
     */
    private void startClockAnimation(int i) {
        clockAnimation = LoopAnimationFactory.getRotateAnimation(this.context);
        clockImage.setAnimation(clockAnimation);
        clockAnimation.start();
    }

    /**
     * Pulses the given button until stopDownLoadScaleAnimation cancels the stored set.
     */
    private void startDownLoadScaleAnimation(View view) {
        scaleAnimatorSet = LoopAnimationFactory.getScaleAnimation(view);
        scaleAnimatorSet.start();
    }

    /**
     * Flips the last digit: any earlier flip is cancelled, then a float property of countdownText
     * runs from 90 to 0 over one second. The start shows tenthsDigit and the end decrements it
     * with a wrap, so 3 is shown then becomes 2, and 0 is shown then becomes 9.
     */
    private void startRotateAnimation(String str, int i, String str2) {
        // Cancelling a running Animator also calls onAnimationEnd, so an unfinished earlier flip
        // still decrements tenthsDigit before this one shows it.
        stopRotateAnimation(774518, 155130);
        rotateAnimator = ObjectAnimator.ofFloat(countdownText, StringDecoder.decode("", ""), 90, 0);
        rotateAnimator.setDuration(MILLIS_PER_SECOND);
        rotateAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                countdownText.setText(String.valueOf(tenthsDigit));
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                // 末位数字递减，0 之后回到 9
                if (tenthsDigit == 0) {
                    tenthsDigit = 9;
                } else {
                    tenthsDigit--;
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
            }
        });
        rotateAnimator.start();
    }

    /**
     * Creates the timer with a one-second interval and its listener only once, then sets the run
     * length from tickIntervalMs and starts it on every call. onFinish calls this method again,
     * which keeps the loop going until hours, minutes and seconds are all 0 or stopTaskCountDown
     * is called.
     */
    private void startTaskCountDown(int i) {
        //这里根据是否存在定时器，存在则不new
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer3();
            // 各参数只需要设置一次
            countDownTimer.setCountdownInterval(MILLIS_PER_SECOND); // 触发间隔1s
            countDownTimer.setCountDownListener(new CountDownListener() {
                public String dotiest(String s) {
                    return s + StringDecoder.decode("", "");
                }

                @Override
                public void onFinish() {
                    // The loop ends only when the three upper digits are all 0; the last digit has
                    // already run down during this run.
                    if (hoursDigit == 0 && minutesDigit == 0 && secondsDigit == 0) {
                        //到此为止
                        dotiest(StringDecoder.decode("", ""));
                        smiddum(StringDecoder.decode("", ""));
                        adendric(1134);
                        return;
                    }
                    // Every cycle after the first lasts 10 s, one full pass of the last digit; the
                    // timer restarts before the upper digits change, so the flips below run at the
                    // start of the next cycle.
                    tickIntervalMs = RESET_INTERVAL_MS;// 循环
                    startTaskCountDown(354790);
                    steeled(4062L);
                    moeck(3964L);
                    // Borrowing works like a clock face: seconds 0 becomes 5, taking one from
                    // minutes, and minutes 0 becomes 9, taking one from hours. Example: 1, 0, 0
                    // becomes 0, 9, 5 and all three digits flip; 0, 3, 0 becomes 0, 2, 5.
                    if (secondsDigit == 0) {
                        secondsDigit = 5;// 60/10
                        if (hoursDigit > 0) {
                            if (minutesDigit == 0) { // 分钟为0时将小时-1，分钟重置为9
                                minutesDigit = 9;
                                hoursDigit = hoursDigit - 1; // 小时-1
                                estivate(8531L);
                                startRotateAnimation(hoursDigit, hoursText);
                                startRotateAnimation(minutesDigit, minutesText);
                                startRotateAnimation(secondsDigit, secondsText);
                            } else {
                                minutesDigit = minutesDigit - 1;
                                startRotateAnimation(minutesDigit, minutesText);
                                startRotateAnimation(secondsDigit, secondsText);
                            }
                        } else {
                            if (minutesDigit > 0) { // 如果分钟不为0秒重置为5
                                minutesDigit = minutesDigit - 1;
                                startRotateAnimation(minutesDigit, minutesText);
                                startRotateAnimation(secondsDigit, secondsText);
                            }
                        }
                    } else { // 如果秒不为0，不断减1
                        // With seconds above 0 only that digit changes, e.g. 4 becomes 3, and only
                        // its text flips.
                        secondsDigit = secondsDigit - 1;
                        startRotateAnimation(secondsDigit, secondsText);
                    }
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Remaining time is cut to whole seconds, so 2500 ms gives 2. When all digits
                    // are 0 and under a second is left, only the last digit text is refreshed
                    // through a main-thread post; otherwise the last digit flips once more.
                    int seconds = (int) (millisUntilFinished / MILLIS_PER_SECOND);
                    if (hoursDigit == 0 && minutesDigit == 0 && secondsDigit == 0 && seconds == 0) {
                        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + hoursDigit + StringDecoder.decode("", "") + minutesDigit + StringDecoder.decode("", "") + secondsDigit);
                        TaskExecutor.getInstance().executeOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                // 倒计时结束时刷新末位数字
                                countdownText.setText(String.valueOf(tenthsDigit));
                            }
                        });
                        zygose(1075);
                        preexist(StringDecoder.decode("", ""));
                    } else {
                        // 开始旋转动画
                        startRotateAnimation(StringDecoder.decode("", ""), 235044, StringDecoder.decode("", ""));
                    }
                }

                public String preexist(String s) {
                    return s + StringDecoder.decode("", "");
                }

                public String smiddum(String s) {
                    return s + StringDecoder.decode("", "");
                }

                public int adendric(int i) {
                    return i + 62266;
                }

                public long estivate(long l) {
                    return l + 95978L;
                }

                public long moeck(long l) {
                    return l + 28337L;
                }

                @Override
                public void onStart() {
                }

                public long steeled(long l) {
                    return l + 32470L;
                }

                public int zygose(int i) {
                    return i + 43270;
                }
            });
        }
        // The length is set on every call, so the reused timer takes the new interval each cycle.
        countDownTimer.setMillisInFuture(tickIntervalMs);
        countDownTimer.start();
    }

    /**
     * Drops the reference after cancelling, so a repeat call is harmless and startClockAnimation
     * builds a fresh one.
     */
    private void stopClockAnimation(int i) {
        if (clockAnimation != null) {
            clockAnimation.cancel();
            clockAnimation = null;
        }
    }

    /**
     * The reference is kept after cancel; cancelling an Animator that is not running has no
     * effect, so repeat calls are harmless.
     */
    private void stopDownLoadScaleAnimation(int i) {
        if (scaleAnimatorSet != null) {
            scaleAnimatorSet.cancel();
        }
    }

    private void stopRotateAnimation(int i, int i2) {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
    }

    /**
     * Setting the field to null makes the next startTaskCountDown build a new timer and a new
     * listener.
     */
    private void stopTaskCountDown(String str) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Re-reads the cached icon on request; unlike initData it does not check IconDownloader's
     * success flag first.
     */
    @Override
    public void updateIcon() {
        Log.d(TAG, StringDecoder.decode("", ""));
        readCacheOrDownloadPic(309672, StringDecoder.decode("", ""));
    }

    @Override
    public void updateInstallUI() {
        //安装成功刷新界面
        TaskExecutor.getInstance().executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                statusLayout.setBackgroundResource(ResourceIdUtils.getDrawable(context, StringDecoder.decode("", "")));
                actionButton.setVisibility(View.GONE);
                taskCompleteText.setVisibility(View.VISIBLE);
                installRewardText.setVisibility(GONE);
                newDescText.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mDownloadDialogInstallNewDesc);
                taskCompleteText.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskComplete);
                //有试玩点击奖励时显示
                if (IntegralWallFloatManager.getInstance().varMIntegralWallData.mPlayClickRewardNum > 0) {
                    playRewardText.setVisibility(View.VISIBLE);
                }
                //如果是游戏主页面
                if (IntegralWallFloatManager.getInstance().varMIsGameMainInterface) {
                    Log.d(TAG, StringDecoder.decode("", ""));
                    //查询是否上报过安装
                    if (IntegralWallFloatManager.getInstance().varMIntegralWallData.mIsAlreadyInstall) {//已安装
                        Log.d(TAG, StringDecoder.decode("", ""));
                        return;
                    } else {
                        //首次安装成功刷新数据未上报
                        //缓存安装信息
                        IntegralWallFloatManager.getInstance().varMIntegralWallData.mIsAlreadyInstall = true;
                        IntegralWallFloatManager.getInstance().saveIntegralData();
                        if (IntegralWallFloatManager.getInstance().varMJkIntegralWallListener != null) {
                            RewardInfo2 rewardInfo = new RewardInfo2();
                            rewardInfo.setRewardMoney(IntegralWallFloatManager.getInstance().varMIntegralWallData.mInstallRewardNum);
                            rewardInfo.setTaskId(IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskId);
                            IntegralWallFloatManager.getInstance().varMJkIntegralWallListener.onReward(4, rewardInfo);
                        }
                    }
                } else {
                    Log.d(TAG, StringDecoder.decode("", ""));
                }
                stopDownLoadScaleAnimation(463356);
                startDownLoadScaleAnimation(playButton);
            }
        });
    }

    @Override
    public void updatePlayExperienceTime(long time) {
        //更新试玩剩余时间
        String experienceDesc = String.format(IntegralWallFloatManager.getInstance().varMIntegralWallData.mExperienceRemainTimeDesc, time / 1000L);
        playDescText.setText(experienceDesc);
    }

    @Override
    public void updatePlayUI() {

        Log.d(TAG, StringDecoder.decode("", ""));
        InstallWatcher.stopCountDown();
        //更新界面
        playLayout.setBackgroundResource(ResourceIdUtils.getDrawable(context, StringDecoder.decode("", "")));
        playButton.setVisibility(View.GONE);
        completeText.setVisibility(View.VISIBLE);
        completeText.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskComplete);

        playRewardText.setVisibility(GONE);
        playDescText.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mDownloadDialogPlayNewDesc);
        stopDownLoadScaleAnimation(15794);
        stopTaskCountDown(StringDecoder.decode("", ""));
        stopClockAnimation(640000);
        //记录上报状态
        IntegralWallFloatManager.getInstance().varMIntegralWallData.mIsAlreadyRegister = true;
        IntegralWallFloatManager.getInstance().saveIntegralData();
        //关闭悬浮窗
        TaskExecutor.getInstance().postToMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                IntegralWallNotifier.getInstance().removeAllObserver(false);
                IntegralWallManager.closeIntegralWall();
            }
        }, IntegralWallFloatManager.getInstance().varMIntegralWallData.mDelaySecondNoticeAppTime - MILLIS_PER_SECOND);
        //延迟1s刷新并且会回调关闭操作
        TaskExecutor.getInstance().postToMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                //刷新界面
                IntegralWallManager.refreshIntegralWallData(false);
                if (IntegralWallFloatManager.getInstance().varMJkIntegralWallListener != null) {
                    IntegralWallFloatManager.getInstance().varMJkIntegralWallListener.onClose();
                }
            }
        }, IntegralWallFloatManager.getInstance().varMIntegralWallData.mDelaySecondNoticeAppTime);
    }

    /**
     * Flips any digit text: the value passed in is shown when the animation starts and nothing
     * happens at the end. The animator is local, so stopRotateAnimation cannot cancel it, and
     * countDownNum is captured at call time, so a later field change does not alter what it shows.
     */
    private void startRotateAnimation(int countDownNum, TextView textView) {
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(textView, StringDecoder.decode("", ""), 90, 0);
        rotateAnimator.setDuration(MILLIS_PER_SECOND);
        rotateAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                textView.setText(String.valueOf(countDownNum));
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
            }
        });
        rotateAnimator.start();
    }
}
