/*
 * Expanded floating panel of the integral-wall task. It inflates its layout into the given
 * Activity, binds the views, wires the close and action buttons, and fills the texts from the task
 * data held by IntegralWallFloatManager. It clears the IntegralWallNotifier observers and
 * registers itself, so install, play and icon events update it through the IntegralWallObserver
 * methods. The task data, host listener and reward event list are shared through the manager
 * singleton and persisted with saveIntegralData. While shown it runs a rotating clock, a pulsing
 * action button and a per-second task countdown; closing or completing the task stops all three.
 */
package com.zennerel.talletra.rescind;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zennerel.talletra.acoin.spilths.PrefsStore;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSdkConfig;
import com.zennerel.talletra.beslaver.diedric.ClickHandler;
import com.zennerel.talletra.chlorins.poplitic.ResponseParser;
import com.zennerel.talletra.ciderist.disvelop.jacate.CountDownTimer3;
import com.zennerel.talletra.ciderist.disvelop.jacate.CountDownListener;
import com.zennerel.talletra.embarrel.tampur.PackageList;
import com.zennerel.talletra.exoduses.usure.IntegralWallRequest;
import com.zennerel.talletra.exoduses.usure.IntegralWallReporter;
import com.zennerel.talletra.kickee.squillas.IntegralWallObserver;
import com.zennerel.talletra.kickee.squillas.IntegralWallNotifier;
import com.zennerel.talletra.mnioid.THEEZAN;
import com.zennerel.talletra.nudifier.volvox.bollox.HttpClient;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;
import com.zennerel.talletra.ramneek.gearbox.schrik.WebPageActivity;
import com.zennerel.talletra.schmelze.gettable.slalomed.exocarps.RewardEvent;
import com.zennerel.talletra.schmelze.gettable.slalomed.exocarps.IntegralTaskData;
import com.zennerel.talletra.schmelze.gettable.slalomed.exocarps.RewardInfo2;
import com.zennerel.talletra.softish.octant.TaskExecutor;
import com.zennerel.talletra.souter.saxtubas.questers.InstallWatcher;
import com.zennerel.talletra.souter.saxtubas.questers.TaskTimeUtils;
import com.zennerel.talletra.souter.saxtubas.questers.IconDownloader;
import com.zennerel.talletra.souter.saxtubas.questers.LoopAnimationFactory;
import com.zennerel.talletra.souter.saxtubas.questers.FontProvider;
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
 * Needs an Activity, not just a Context: the Activity starts other apps and pages, shows toasts
 * and the wall dialog, and serves as the context for the resource lookups.
 */
public class FloatOpenWindowView extends FrameLayout implements IntegralWallObserver {

    private static final String TAG = StringDecoder.decode("", "");

    /**
     * Divisor from milliseconds to whole seconds, used for the countdown and the experience-time
     * text.
     */
    private static final int ONE_SECOND_MILLIS = 1000;

    private Activity activity;

    private View closeButton;//关闭按钮
    private TextView rewardText;//奖励金币
    private TextView descText;//任务描述
    private TextView actionText;//操作按钮：下载、安装、下载中
    private TextView rewardClickText;//点击奖励
    private TextView countdownText;//倒计时

    private ImageView rotateImage;//旋转时钟图片
    private ImageView closeIcon;//关闭按钮

    private THEEZAN iconView;//应用ICON

    private RelativeLayout rootLayout;

    private boolean iconLoaded;//是否已经显示应用ICON
    private long remainingSeconds;//剩余的秒数
    private String taskId;//任务Id

    private Animation rotateAnimation;//时钟旋转动画
    private AnimatorSet scaleAnimator;//操作按钮缩放

    private CountDownTimer3 countDownTimer;//任务倒计时

    /**
     * Set when the stored task has already expired at construction, and recomputed when new data
     * is adopted. setData then shows a fixed text instead of starting the countdown.
     */
    private boolean noRemainingTime;

    /**
     * The order matters. The layout must be inflated before initView looks up the views, initEvent
     * attaches listeners to those views, and initData comes last because it fills them and may
     * start a request.
     */
    public FloatOpenWindowView(Activity ctx) {
        super(ctx);
        this.activity = ctx;
        LayoutInflater.from(ctx).inflate(ResourceIdUtils.getLayout(ctx, StringDecoder.decode("", "")), this);
        initView(StringDecoder.decode("", ""), 244796);
        initEvent(StringDecoder.decode("", ""), 4826, StringDecoder.decode("", ""));
        initData(StringDecoder.decode("", ""));
    }

    /**
     * Does nothing once the task data marks the detail as clicked. Otherwise it queues a reward
     * event carrying the open-click amount and the task id; which is passed through as the event's
     * second value.
     */
    private void detailsCallback(int which) {
        if (IntegralWallFloatManager.getInstance().varMIntegralWallData.mIsClickDetail) return;
        RewardInfo2 rewardInfo = new RewardInfo2();
        rewardInfo.setRewardMoney(IntegralWallFloatManager.getInstance().varMIntegralWallData.mOpenClickRewardNum);
        rewardInfo.setTaskId(IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskId);//任务Id
        IntegralWallFloatManager.getInstance().mRewardCallBackBeanList.add(
                new RewardEvent(rewardInfo, which, 12));//点击详情
    }

    private void initData(String str) {
        // Time left is the expiration, in seconds, minus the time since the start. A 600-second
        // task started 200500 ms ago leaves 399500 ms, which integer division turns into 399 whole
        // seconds.
        long diffTime = System.currentTimeMillis() - IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskStartTime;
        long currentExpirationTime = IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskExpirationTime * 1000L - diffTime;
        // If time is left, the stored task is shown as it is. Otherwise it has expired, and a new
        // task is requested from the server before the panel is filled.
        if (currentExpirationTime > 0) {
            this.remainingSeconds = currentExpirationTime / ONE_SECOND_MILLIS;
            Log.d(TAG, StringDecoder.decode("", "") + remainingSeconds);

            setData(StringDecoder.decode("", ""));
        } else {
            noRemainingTime = true;
            IntegralWallRequest httpRequest = new IntegralWallRequest();
            httpRequest.wall.taskId = "";
            ((ResponseParser) HttpClient.post().api(httpRequest))
                    .request(new HttpCallback<IntegralTaskData>() {
                        @Override
                        public void onHttpSuccess(IntegralTaskData data) {
                            // New data is considered only when the server reports the wall open
                            // and the SDK config also has the integral wall switched on.
                            if (data.mOpen && AdSdkConfig.getInstance().mIsOpenIntegral) {
                                //是否被关闭
                                if (data.mRet == 1) {
                                    // When mRet is 1 the new data is not adopted, and the panel
                                    // shows the stored task with noRemainingTime still true.
                                    setData(StringDecoder.decode("", ""));
                                } else {

                                    if (data.mTaskType == 1) {//安装
                                        // An install task without a package name cannot be checked
                                        // for installation. Such data is dropped before it
                                        // replaces the stored task.
                                        if (TextUtils.isEmpty(data.mAppPackageName)) {
                                            //包名没有，无法判断是否安装
                                            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                            setData(StringDecoder.decode("", ""));
                                            geotilla(7501);
                                            return;
                                        }
                                    }

                                    //重置漂浮window ICON状态
                                    IntegralWallManager.resetStatus();

                                    //边玩边领任务,展示成功
                                    if (null != IntegralWallFloatManager.getInstance().varMJkIntegralWallListener) {
                                        IntegralWallFloatManager.getInstance().varMJkIntegralWallListener.onLoadSuccess();
                                    }

                                    // Adopting the new task: it replaces the shared data and is
                                    // saved, and the remaining time is recomputed from its own
                                    // start time before setData reads it.
                                    IntegralWallFloatManager.getInstance().varMIntegralWallData = data;

                                    IntegralWallFloatManager.getInstance().saveIntegralData();

                                    remainingSeconds = (data.mTaskExpirationTime * 1000L - (System.currentTimeMillis() - data.mTaskStartTime)) / ONE_SECOND_MILLIS;
                                    // This must be recomputed because it was set true on entry to
                                    // this branch. Without it, a fresh task would still show the
                                    // expired text and start no countdown.
                                    noRemainingTime = remainingSeconds <= 0;

                                    sainte(4382L);

                                    setData(StringDecoder.decode("", ""));
                                    aminoid(3599);
                                    lantanas(1255);
                                }
                            } else {
                                // The wall is off on the server or in the config, so the stored
                                // task fills the panel and no countdown runs.
                                setData(StringDecoder.decode("", ""));
                                boccis(9917);
                                laang(9062L);
                            }
                        }

                        @Override
                        public void onHttpFail(Throwable error) {
                            // On a failed request the stored, already expired task is still shown,
                            // and noRemainingTime stays true.
                            setData(StringDecoder.decode("", ""));
                        }

                        public int aminoid(int i) {
                            return i + 62449;
                        }

                        public int boccis(int i) {
                            return i + 68564;
                        }

                        public int geotilla(int i) {
                            return i + 66283;
                        }

                        public long laang(long l) {
                            return l + 30028L;
                        }

                        public int lantanas(int i) {
                            return i + 15409;
                        }

                        public long sainte(long l) {
                            return l + 77375L;
                        }

                    });
        }
    }

    private void initEvent(String var, int a, String var2) {

        // The open-window flag is set before any click can clear it, and the close paths reset it.
        IntegralWallFloatManager.getInstance().varMIsShowFloatOpenWindow = true;

        // The notifier is cleared before this view registers, so the observer callbacks reach this
        // panel.
        IntegralWallNotifier.getInstance().removeAllObserver(true);
        IntegralWallNotifier.getInstance().registerObserver(this);

        // Clicks arrive through ClickHandler's nonroyal method. The close button stops this view's
        // notifications and its three animations, then branches on whether the task is already
        // registered.
        closeButton.setOnClickListener(new ClickHandler() {
            public String eanlings(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String kneeling(String s) {
                return s + StringDecoder.decode("", "");
            }

            @Override
            public void nonroyal(View v) {

                //取消通知监听
                IntegralWallNotifier.getInstance().removeObserver(FloatOpenWindowView.this);

                //停止旋转时钟
                stopClockAnimation(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                wambles(6374L);
                sawn(StringDecoder.decode("", ""));
                //停止按钮缩放动画
                stopDownLoadScaleAnimation(StringDecoder.decode("", ""));
                haflin(9687);
                burliest(146);
                concave(7347L);
                //停止任务倒计时
                stopTaskCountDown(StringDecoder.decode("", ""));
                distaff(5982);
                sevres(8506);
                pidgin(5272);


                //判断是否已经注册
                if (IntegralWallFloatManager.getInstance().varMIntegralWallData.mIsAlreadyRegister) {
                    // mIsAlreadyRegister is set when the task completes. A completed task closes
                    // the whole wall, sends onClose to the host listener, and refreshes the icon
                    // data with false.
                    IntegralWallManager.closeIntegralWall();

                    if (null != IntegralWallFloatManager.getInstance().varMJkIntegralWallListener) {
                        IntegralWallFloatManager.getInstance().varMJkIntegralWallListener.onClose();
                    }

                    //刷新ICON
                    IntegralWallManager.refreshIntegralWallData(false);
                } else {
                    //移除展开窗口
                    IntegralWallFloatManager.getInstance().removeFloatingOpenWindow();
                    // An unregistered task removes the expanded window and clears its flag before
                    // the wall dialog is shown on the same Activity. Unlike the close icon, this
                    // path sends no close report and shows the dialog instead of the small float.
                    IntegralWallFloatManager.getInstance().varMIsShowFloatOpenWindow = false;
                    decile(9819L);

                    //展示弹出窗
                    IntegralWallManager.showIntegralWallDialog(activity);

                    //判断时间是否过期
                    boolean isTimeOut = TaskTimeUtils.IsTimeOut(IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskExpirationTime * 1000L,
                            IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskStartTime);

                    eanlings(StringDecoder.decode("", ""));
                    kneeling(StringDecoder.decode("", ""));

                    // Only an expired task gets the refresh with true; a task with time left keeps
                    // its data.
                    if (isTimeOut) {
                        //刷新ICON
                        IntegralWallManager.refreshIntegralWallData(true);
                    }

                }
            }

            public String sawn(String s) {
                return s + StringDecoder.decode("", "");
            }

            public int burliest(int i) {
                return i + 55467;
            }

            public long concave(long l) {
                return l + 30554L;
            }

            public long decile(long l) {
                return l + 26873L;
            }

            public int distaff(int i) {
                return i + 57374;
            }

            public int haflin(int i) {
                return i + 97320;
            }

            public int pidgin(int i) {
                return i + 92147;
            }

            public int sevres(int i) {
                return i + 67941;
            }

            public long wambles(long l) {
                return l + 69733L;
            }
        });
        FloatOpenWindowView floatWindowLandWall = this;
        // Follows the close button's steps, with three differences. The open-window flag is
        // cleared on both branches, report 21 is sent with the task id, and an unregistered task
        // falls back to the small floating window rather than the dialog.
        closeIcon.setOnClickListener(view -> {
            IntegralWallFloatManager.getInstance().varMIsShowFloatOpenWindow = false;

                //取消通知监听
                IntegralWallNotifier.getInstance().removeObserver(floatWindowLandWall);

                //停止旋转时钟
                stopClockAnimation(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                //停止按钮缩放动画
                stopDownLoadScaleAnimation(StringDecoder.decode("", ""));

                //停止任务倒计时
                stopTaskCountDown(StringDecoder.decode("", ""));

                //点击关闭展开窗口页面上报
                IntegralWallReporter.reportIntegralWallData(21, taskId, 0f);


                //判断是否已经注册
                if (IntegralWallFloatManager.getInstance().varMIntegralWallData.mIsAlreadyRegister) {
                    // A completed task is handled the same way as by the close button.
                    IntegralWallManager.closeIntegralWall();

                    if (null != IntegralWallFloatManager.getInstance().varMJkIntegralWallListener) {
                        IntegralWallFloatManager.getInstance().varMJkIntegralWallListener.onClose();
                    }

                    //刷新ICON
                    IntegralWallManager.refreshIntegralWallData(false);
                } else {
                    //移除展开窗口
                    IntegralWallFloatManager.getInstance().removeFloatingOpenWindow();

                    //展示小浮标
                    IntegralWallFloatManager.getInstance().showSmallFloatingWindow();

                    //判断时间是否过期
                    boolean isTimeOut = TaskTimeUtils.IsTimeOut(IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskExpirationTime * 1000L,
                            IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskStartTime);
                    // As with the close button, only an expired task refreshes with true.
                    if (isTimeOut) {
                        //刷新ICON
                        IntegralWallManager.refreshIntegralWallData(true);
                    }

                }


        });

        // The task type is read at click time, so data adopted after the panel was built is used.
        // Type 1 is handled as an install task and type 2 as a page trial; any other type falls
        // through the switch, and the click does nothing.
        actionText.setOnClickListener(new ClickHandler() {
            public String chorus(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String cribble(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String dandier(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String lownly(String s) {
                return s + StringDecoder.decode("", "");
            }

            @Override
            public void nonroyal(View v) {
                switch (IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskType) {
                    case 1://安装
                        // On an install task, the click-reward badge hides on every click,
                        // whichever branch follows.
                        rewardClickText.setVisibility(View.GONE);

                        // The app is already on the device. It is opened by its deep link when one
                        // is given, otherwise by package name.
                        if (ExternalAppLauncher.isAppInstalled(activity, IntegralWallFloatManager.getInstance().varMIntegralWallData.mAppPackageName)) {//应用已安装
                            //如果已经安装
                            IntegralWallFloatManager.getInstance().varMCurrentDoingTaskType = 2;
                            //是否是需要直接打开应用
                            if (TextUtils.isEmpty(IntegralWallFloatManager.getInstance().varMIntegralWallData.mAppOpenDeeplinkUrl))
                                ExternalAppLauncher.startAppByPackageName(activity, IntegralWallFloatManager.getInstance().varMIntegralWallData.mAppPackageName);
                            else
                                ExternalAppLauncher.startAppByDeepLink(activity, IntegralWallFloatManager.getInstance().varMIntegralWallData.mAppOpenDeeplinkUrl, IntegralWallFloatManager.getInstance().varMIntegralWallData.mAppPackageName);

                            //回调点击游戏按钮事件
                            if (!IntegralWallFloatManager.getInstance().varMIntegralWallData.mIsClickRegister) {
                                // The first play click queues a reward event with the play-click
                                // amount. When mIsClickRegister is true, a click only sends report
                                // 11.
                                RewardInfo2 rewardInfo = new RewardInfo2();
                                rewardInfo.setTaskId(IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskId);
                                bombing(9900L);
                                rewardInfo.setRewardMoney(IntegralWallFloatManager.getInstance().varMIntegralWallData.mPlayClickRewardNum);
                                IntegralWallFloatManager.getInstance().mRewardCallBackBeanList.add(
                                        new RewardEvent(rewardInfo, 2, 11));//任务点击游戏事件
                            } else {
                                IntegralWallReporter.reportIntegralWallData(11, taskId, 0f);
                            }

                            chorus(StringDecoder.decode("", ""));
                            triplopy(4006);
                            dandier(StringDecoder.decode("", ""));
                        } else {//应用没有下载

                            // Without a store deep link the app cannot be fetched. A toast shows
                            // the configured message, report 23 is sent with the task id, and the
                            // floating window and the wall both close, with onClose sent to the
                            // host listener.
                            if (TextUtils.isEmpty(IntegralWallFloatManager.getInstance().varMIntegralWallData.mAppDeeplinkUrl)) {//是否需要跳转应用商城

                                //没有线上商店,Toast提示
                                Toast.makeText(activity, IntegralWallFloatManager.getInstance().varMIntegralWallData.mIntegralAppMarketplaceNotOpen, Toast.LENGTH_SHORT).show();
                                //记录没有应用商店的地方
                                IntegralWallReporter.reportIntegralWallData(23, IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskId, 0f);
                                cribble(StringDecoder.decode("", ""));
                                clin(8240);
                                bankera(1928L);
                                openest(1682L);
                                //移除展开的浮标
                                IntegralWallFloatManager.getInstance().removeFloatingOpenWindow();
                                bicolor(5419);
                                nougat(StringDecoder.decode("", ""));
                                //关闭积分墙弹出窗口
                                IntegralWallManager.closeIntegralWall();

                                if (null != IntegralWallFloatManager.getInstance().varMJkIntegralWallListener) {
                                    IntegralWallFloatManager.getInstance().varMJkIntegralWallListener.onClose();
                                }
                                whapuka(StringDecoder.decode("", ""));
                                simitar(7040);
                            } else {
                                //从安装记录中移除该应用
                                PackageList mInstall = AppInstallTracker.mInstall;
                                if (mInstall != null && mInstall.getPackageList() != null) {
                                    // Removes every install record for this package before the
                                    // store opens. The loop runs backwards so that removing an
                                    // entry does not shift the entries still to be visited, and
                                    // records without a report are skipped.
                                    for (int i = AppInstallTracker.mInstall.getPackageList().size() - 1; i >= 0; --i) {
                                        ATAVISM metaDetailBean = AppInstallTracker.mInstall.getPackageList().get(i);
                                        lownly(StringDecoder.decode("", ""));
                                        if (metaDetailBean != null && metaDetailBean.report != null)
                                            if (IntegralWallFloatManager.getInstance().varMIntegralWallData.mAppPackageName.equals(metaDetailBean.report.metaPackageName)) {
                                                AppInstallTracker.mInstall.getPackageList().remove(metaDetailBean);
                                            }
                                    }
                                    // The trimmed tracker is written back to preferences. This
                                    // only happens when the tracker and its list exist.
                                    PrefsStore.get(StringDecoder.decode("", "")).edit()
                                            .putSerializable(StringDecoder.decode("", ""), AppInstallTracker.mInstall).apply();
                                }

                                //通过应用商店进行下载应用
                                ExternalAppLauncher.startAppByDeepLink(activity, IntegralWallFloatManager.getInstance().varMIntegralWallData.mAppDeeplinkUrl, null);

                                // The installing flag makes setData show the progress label
                                // instead of the install label on later fills. The label is also
                                // switched here straight away.
                                IntegralWallFloatManager.getInstance().varMIsInstallIng = true;
                                tyred(1046);
                                actionText.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mDownloadInstallProgress);

                                // Starts the install-watch countdown; updatePlayUI stops it
                                // through InstallWatcher.stopCountDown.
                                InstallWatcher.startInstallCountDown(activity);

                                IntegralWallFloatManager.getInstance().varMCurrentDoingTaskType = 1;
                                lighty(7926);
                                pastime(360);
                                //记录点击安装事件
                                if (!IntegralWallFloatManager.getInstance().varMIntegralWallData.mIsClickInstall) {
                                    // The first install click queues reward event 10 with the
                                    // install-click amount. When mIsClickInstall is true, a click
                                    // only sends report 10.
                                    RewardInfo2 rewardInfo2 = new RewardInfo2();
                                    rewardInfo2.setRewardMoney(IntegralWallFloatManager.getInstance().varMIntegralWallData.mInstallClickRewardNum);
                                    brandies(6645L);
                                    darshans(9236);
                                    rewardInfo2.setTaskId(IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskId);
                                    amiced(8894);
                                    IntegralWallFloatManager.getInstance().mRewardCallBackBeanList.add(
                                            new RewardEvent(rewardInfo2, 1, 10));
                                } else {
                                    IntegralWallReporter.reportIntegralWallData(10, taskId, 0f);
                                }
                                omasa(6724L);
                                wacapou(995);

                            }
                        }

                        break;
                    case 2://试玩

                        // Page trial: the badge hides, a detail reward is queued unless the detail
                        // was already clicked, the H5 page opens with its tip text, and report 12
                        // is sent with the task id.
                        rewardClickText.setVisibility(View.GONE);

                        detailsCallback(3);
                        graffiti(7212);

                        WebPageActivity.start(activity, IntegralWallFloatManager.getInstance().varMIntegralWallData.mAppH5Url, IntegralWallFloatManager.getInstance().varMIntegralWallData.mAppH5TipContent);

                        // varMCurrentDoingTaskType records the action under way: 1 after opening
                        // the store, 2 after opening an installed app, and 3 after opening the
                        // trial page.
                        IntegralWallFloatManager.getInstance().varMCurrentDoingTaskType = 3;
                        //记录点击任务事件
                        IntegralWallReporter.reportIntegralWallData(12, IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskId, 0f);
                        faffle(2918L);
                        break;
                }
            }

            public String nougat(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String whapuka(String s) {
                return s + StringDecoder.decode("", "");
            }

            public int amiced(int i) {
                return i + 89185;
            }

            public long bankera(long l) {
                return l + 84133L;
            }

            public int bicolor(int i) {
                return i + 1907;
            }

            public long bombing(long l) {
                return l + 19469L;
            }

            public long brandies(long l) {
                return l + 44128L;
            }

            public int clin(int i) {
                return i + 40814;
            }

            public int darshans(int i) {
                return i + 97133;
            }

            public long faffle(long l) {
                return l + 28541L;
            }

            public int graffiti(int i) {
                return i + 92570;
            }

            public int lighty(int i) {
                return i + 11367;
            }

            public long omasa(long l) {
                return l + 42926L;
            }

            public long openest(long l) {
                return l + 85482L;
            }

            public int pastime(int i) {
                return i + 58535;
            }

            public int simitar(int i) {
                return i + 68331;
            }

            public int triplopy(int i) {
                return i + 82023;
            }

            public int tyred(int i) {
                return i + 62618;
            }

            public int wacapou(int i) {
                return i + 99007;
            }
        });
    }

    private void initView(String varH, int id) {
        // The wall amount is counted only while the manager's flag says it has not been set yet.
        if (!IntegralWallManager.mIsSetIntegralAmount) {
            IntegralWallManager.countIntegralWallAmount();
        }


        Typeface typeface = FontProvider.getTypeface(activity);

        // Views are found by resource name at run time through ResourceIdUtils. The layout must
        // contain every name looked up here, or the setTypeface and setBackground calls below fail
        // on a null view.
        closeButton = findViewById(ResourceIdUtils.getId(activity, StringDecoder.decode("", "")));

        rewardText = findViewById(ResourceIdUtils.getId(activity, StringDecoder.decode("", "")));
        rewardText.setTypeface(typeface);

        descText = findViewById(ResourceIdUtils.getId(activity, StringDecoder.decode("", "")));
        descText.setTypeface(typeface);

        actionText = findViewById(ResourceIdUtils.getId(activity, StringDecoder.decode("", "")));
        actionText.setTypeface(typeface);

        rewardClickText = findViewById(ResourceIdUtils.getId(activity, StringDecoder.decode("", "")));

        countdownText = findViewById(ResourceIdUtils.getId(activity, StringDecoder.decode("", "")));

        iconView = findViewById(ResourceIdUtils.getId(activity, StringDecoder.decode("", "")));

        rotateImage = findViewById(ResourceIdUtils.getId(activity, StringDecoder.decode("", "")));

        closeIcon = findViewById(ResourceIdUtils.getId(activity, StringDecoder.decode("", "")));

        rootLayout = findViewById(ResourceIdUtils.getId(activity, StringDecoder.decode("", "")));

        // varMIsNearestLeft picks one of two background drawables for the panel.
        if (IntegralWallFloatManager.getInstance().varMIsNearestLeft) {
            rootLayout.setBackground(ResourceDecryptor.decryptImageDrawable(activity, ResourceIdUtils.getDrawable(activity, StringDecoder.decode("", ""))));
        } else
            rootLayout.setBackground(ResourceDecryptor.decryptImageDrawable(activity, ResourceIdUtils.getDrawable(activity, StringDecoder.decode("", ""))));

        iconView.setBackground(ResourceDecryptor.decryptImageDrawable(activity, ResourceIdUtils.getDrawable(activity, StringDecoder.decode("", ""))));
        rotateImage.setBackground(ResourceDecryptor.decryptImageDrawable(activity, ResourceIdUtils.getDrawable(activity, StringDecoder.decode("", ""))));
        closeIcon.setBackground(ResourceDecryptor.decryptImageDrawable(activity, ResourceIdUtils.getDrawable(activity, StringDecoder.decode("", ""))));
        rewardClickText.setBackground(ResourceDecryptor.decryptImageDrawable(activity, ResourceIdUtils.getDrawable(activity, StringDecoder.decode("", ""))));
    }

    private void readCacheOrDownloadPic(int position) {
        String iconUrl = IntegralWallFloatManager.getInstance().varMIntegralWallData.mAppIcon;//应用ICON
        // Only reads the cache; nothing is downloaded. When the file is missing nothing changes,
        // so iconLoaded stays false and updateIcon can try again.
        if (!TextUtils.isEmpty(iconUrl)) {

            // The file name is the MD5 of the icon URL plus a fixed suffix in IconDownloader's
            // cache directory, so every view showing the same URL reads the same file.
            String iconPath = IconDownloader.getCachePath(activity) + File.separator + Md5Utils.Md5(iconUrl) + StringDecoder.decode("", "");
            File iconFile = new File(iconPath);
            if (iconFile.exists()) {
                Bitmap iconBm = IconDownloader.getImageBitMap(iconFile);
                if (null != iconView) {
                    // A file that exists but does not decode leaves iconLoaded false, and a
                    // fallback drawable is set as the view's background.
                    if (iconBm != null) {
                        iconLoaded = true;
                        iconView.setImageBitmap(iconBm);
                    } else {
                        iconView.setBackground(ResourceDecryptor.decryptImageDrawable(activity, ResourceIdUtils.getDrawable(activity, StringDecoder.decode("", ""))));
                    }
                }
            }
        }
    }

    private void setData(String varSourceName) {

        // The cache is read only when IconDownloader reports a finished download and this view has
        // not shown the icon yet. Before a download finishes, a placeholder drawable is set.
        if (IconDownloader.mIconIsDownLoadSuccess) {
            if (!iconLoaded) {
                readCacheOrDownloadPic(353698);
            }
        } else {
            iconView.setBackground(ResourceDecryptor.decryptImageDrawable(activity, ResourceIdUtils.getDrawable(activity, StringDecoder.decode("", ""))));
        }

        // Cached for the reports sent by the click handlers and the display report below.
        taskId = IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskId;

        switch (IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskType) {
            case 1://安装
                // The install task's app is on the device, so the panel shows the play label and
                // play rewards. While playing, the description shows the experience time left in
                // whole seconds: 45000 ms gives 45.
                if (ExternalAppLauncher.isAppInstalled(activity, IntegralWallFloatManager.getInstance().varMIntegralWallData.mAppPackageName)) {//应用已下载
                    actionText.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mDownloadFloatBtnPlay);
                    //游戏开始
                    String goldNumber = StringDecoder.decode("", "") + IntegralWallFloatManager.getInstance().varMIntegralWallData.mCurrencyUnit + IntegralWallFloatManager.getInstance().varMIntegralWallData.mPlayRewardNum;
                    rewardText.setText(goldNumber);
                    goldNumber = StringDecoder.decode("", "") + IntegralWallFloatManager.getInstance().varMIntegralWallData.mCurrencyUnit + IntegralWallFloatManager.getInstance().varMIntegralWallData.mPlayClickRewardNum;
                    rewardClickText.setText(goldNumber);
                    if (IntegralWallFloatManager.getInstance().varMIsPlaying) {
                        String str = String.format(IntegralWallFloatManager.getInstance().varMIntegralWallData.mExperienceRemainTimeDesc,
                                IntegralWallManager.mExperienceRemainTime / ONE_SECOND_MILLIS);
                        descText.setText(str);
                    } else {
                        descText.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mDownloadFloatPlayNewDesc);
                    }

                    // The click-reward badge hides once the click has been rewarded and shows for
                    // a positive click reward. Otherwise it keeps whatever visibility it already
                    // had.
                    if (IntegralWallFloatManager.getInstance().varMIntegralWallData.mIsClickRegister) {
                        rewardClickText.setVisibility(View.GONE);
                    } else if (IntegralWallFloatManager.getInstance().varMIntegralWallData.mPlayClickRewardNum > 0.0f) {
                        rewardClickText.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The app is not installed yet. The action label shows progress while an
                    // install is under way, otherwise the install label, and the rewards are the
                    // install amounts.
                    if (IntegralWallFloatManager.getInstance().varMIsInstallIng) {
                        actionText.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mDownloadInstallProgress);
                    } else {
                        actionText.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mDownloadFloatBtnInstall);
                    }

                    String goldNumber = StringDecoder.decode("", "") + IntegralWallFloatManager.getInstance().varMIntegralWallData.mCurrencyUnit + IntegralWallFloatManager.getInstance().varMIntegralWallData.mInstallClickRewardNum;
                    rewardClickText.setText(goldNumber);

                    String rewardNumber = StringDecoder.decode("", "") + IntegralWallFloatManager.getInstance().varMIntegralWallData.mCurrencyUnit + IntegralWallFloatManager.getInstance().varMIntegralWallData.mInstallRewardNum;
                    rewardText.setText(rewardNumber);

                    descText.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mDownloadFloatInstallNewDesc);

                    if (IntegralWallFloatManager.getInstance().varMIntegralWallData.mIsClickInstall) {
                        rewardClickText.setVisibility(View.GONE);
                    } else if (IntegralWallFloatManager.getInstance().varMIntegralWallData.mInstallClickRewardNum > 0.0) {
                        rewardClickText.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // A page-trial task shows the open-reward amounts, the H5 description and the detail
            // label. The badge follows the same three-way rule, keyed on mIsClickDetail.
            case 2://试玩

                //奖励金币
                String goldNumber = StringDecoder.decode("", "") + IntegralWallFloatManager.getInstance().varMIntegralWallData.mCurrencyUnit + IntegralWallFloatManager.getInstance().varMIntegralWallData.mOpenRewardNum;
                rewardText.setText(goldNumber);

                //点击奖励
                String rewardNumber = StringDecoder.decode("", "") + IntegralWallFloatManager.getInstance().varMIntegralWallData.mCurrencyUnit + IntegralWallFloatManager.getInstance().varMIntegralWallData.mOpenClickRewardNum;
                rewardClickText.setText(rewardNumber);

                descText.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mH5NewDesc);

                if (IntegralWallFloatManager.getInstance().varMIntegralWallData.mIsClickDetail) {
                    rewardClickText.setVisibility(View.GONE);
                } else if (IntegralWallFloatManager.getInstance().varMIntegralWallData.mOpenClickRewardNum > 0.0) {
                    rewardClickText.setVisibility(View.VISIBLE);
                }

                actionText.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mH5Detail);

                break;
        }

        //开始旋转时钟动画
        startClockAnimation(817960, StringDecoder.decode("", ""), 410500);

        //开始缩放按钮动画
        startDownLoadScaleAnimation(879296, StringDecoder.decode("", ""), 216476);

        //开始任务倒计时
        if (!noRemainingTime)
            startTaskCountDown(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        else {
            // An expired task shows a fixed text in place of the countdown.
            countdownText.setText(StringDecoder.decode("", ""));
        }

        //是否已经展示了通知弹窗
        if (!IntegralWallFloatManager.getInstance().varMIntegralWallData.mIsDisplay) {
            // The displayed callback and report 9 happen only once per task. The flag is set and
            // saved before the listener runs, so a later panel for the same data skips them.
            IntegralWallFloatManager.getInstance().varMIntegralWallData.mIsDisplay = true;
            IntegralWallFloatManager.getInstance().saveIntegralData();

            if (null != IntegralWallFloatManager.getInstance().varMJkIntegralWallListener) {
                IntegralWallFloatManager.getInstance().varMJkIntegralWallListener.onDisplayed();
            }

            //记录展示次数
            IntegralWallReporter.reportIntegralWallData(9, taskId, 0f);
        }

    }

    private void startClockAnimation(int var, String var2, int a) {
        // Each call creates a new rotate animation; stopClockAnimation detaches and cancels it.
        rotateAnimation = LoopAnimationFactory.getRotateAnimation(activity);
        rotateImage.setAnimation(rotateAnimation);

        rotateAnimation.start();
    }

    private void startDownLoadScaleAnimation(int varSourceCode, String varT, int a) {
        // The animator runs on the action text until stopDownLoadScaleAnimation cancels it.
        scaleAnimator = LoopAnimationFactory.getScaleAnimation(actionText);
        scaleAnimator.start();
    }

    private void startTaskCountDown(String var, String var2) {

        // Counts down in one-second rounds. Each round runs the timer for 1000 ms with a 100 ms
        // tick, and onTick shows the whole seconds left plus a tenths digit, tick value divided by
        // 100, so 950 shows 9. onFinish takes one second off and starts the next round until none
        // are left.
        if (null == countDownTimer) {
            // The first decrement happens before the timer exists, so the label starts one below
            // the computed seconds. For 399 seconds it shows 398 plus tenths, and later rounds
            // decrement in onFinish instead.
            remainingSeconds--;
            countDownTimer = new CountDownTimer3();
            countDownTimer.setCountdownInterval(100L);
            countDownTimer.setCountDownListener(new CountDownListener() {
                @Override
                public void onTick(long l) {
                    int milliseconds = (int) (l / 100L);
                    // Once no whole seconds remain, the tick stops the timer instead of showing 0.
                    if (remainingSeconds > 0) {
                        String remainingTime = remainingSeconds + StringDecoder.decode("", "") + milliseconds + StringDecoder.decode("", "");
                        countdownText.setText(remainingTime);
                    } else {
                        //倒计时结束，停止计时
                        stopTaskCountDown(StringDecoder.decode("", ""));
                    }
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {
                    // If the seconds run out, the timer stops and the finished text is posted to
                    // the main thread. Otherwise startTaskCountDown runs again, reuses the still
                    // non-null timer and its listener, and only restarts it for another second.
                    remainingSeconds--;
                    if (remainingSeconds <= 0) {//finish
                        stopTaskCountDown(StringDecoder.decode("", ""));

                        TaskExecutor.getInstance().executeOnMainThread(() -> {
                            String finishTime = StringDecoder.decode("", "");
                            countdownText.setText(finishTime);
                        });

                    } else {
                        startTaskCountDown(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    }
                }
            });
        }

        // Every round is exactly one second long; setting the duration again on reuse restarts the
        // round.
        countDownTimer.setMillisInFuture(1000L);
        countDownTimer.start();

    }

    private void stopClockAnimation(String varI, String var) {

        // The animation is detached from the image before it is cancelled and then cleared, so a
        // second stop does nothing.
        if (null != rotateAnimation) {
            rotateImage.setAnimation(null);
            rotateAnimation.cancel();
            rotateAnimation = null;
        }

    }

    private void stopDownLoadScaleAnimation(String varB1) {

        // Only cancels: the field keeps the animator, and the next start replaces it with a new
        // one.
        if (null != scaleAnimator) {
            scaleAnimator.cancel();
        }

    }

    private void stopTaskCountDown(String varEf) {
        // Nulling the timer lets the next startTaskCountDown build a new timer with a new
        // listener.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Called through the notifier when the icon may be ready. It retries the cache read only until
     * the icon has been shown once.
     */
    @Override
    public void updateIcon() {
        Log.d(TAG, StringDecoder.decode("", ""));

        if (!iconLoaded) {
            Log.d(TAG, StringDecoder.decode("", "") + iconLoaded);
            readCacheOrDownloadPic(913221);
        }

    }

    /**
     * Switches the panel to the play state after an install, posted to the main thread. On the
     * game main interface the install reward is paid once, guarded by mIsAlreadyInstall, which is
     * set and saved before onReward. If no listener is set at that moment, the flag is still
     * saved, and the reward is not paid later.
     */
    @Override
    public void updateInstallUI() {
        TaskExecutor.getInstance().executeOnMainThread(() -> {
            //更新安装完成按钮状态
            actionText.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mDownloadFloatBtnPlay);

            //游戏开始
            String goldNumber = StringDecoder.decode("", "") + IntegralWallFloatManager.getInstance().varMIntegralWallData.mCurrencyUnit + IntegralWallFloatManager.getInstance().varMIntegralWallData.mPlayRewardNum;
            rewardText.setText(goldNumber);

            //更新展示文案
            descText.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mDownloadFloatPlayNewDesc);

            //是否需要点击游戏奖励
            if (IntegralWallFloatManager.getInstance().varMIntegralWallData.mPlayClickRewardNum > 0.0f) {
                rewardClickText.setVisibility(View.VISIBLE);
            }

            //如果在游戏主界面
            if (IntegralWallFloatManager.getInstance().varMIsGameMainInterface) {
                Log.d(TAG, StringDecoder.decode("", ""));
                if (IntegralWallFloatManager.getInstance().varMIntegralWallData.mIsAlreadyInstall) {
                    Log.d(TAG, StringDecoder.decode("", ""));
                    return;
                }
                IntegralWallFloatManager.getInstance().varMIntegralWallData.mIsAlreadyInstall = true;
                IntegralWallFloatManager.getInstance().saveIntegralData();

                //安装任务给予奖励
                if (null != IntegralWallFloatManager.getInstance().varMJkIntegralWallListener) {
                    RewardInfo2 rewardInfo2 = new RewardInfo2();
                    rewardInfo2.setRewardMoney(IntegralWallFloatManager.getInstance().varMIntegralWallData.mInstallRewardNum);//本次任务该奖励
                    rewardInfo2.setTaskId(IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskId);//任务Id
                    IntegralWallFloatManager.getInstance().varMJkIntegralWallListener.onReward(
                            4, rewardInfo2);
                }
            } else {
                Log.d(TAG, StringDecoder.decode("", ""));
            }
        });
    }

    /**
     * varRemainTime is in milliseconds, and the description format gets whole seconds, so 59999
     * shows 59.
     */
    @Override
    public void updatePlayExperienceTime(long varRemainTime) {
        //更新体验时间
        String str = String.format(IntegralWallFloatManager.getInstance().varMIntegralWallData.mExperienceRemainTimeDesc,
                varRemainTime / ONE_SECOND_MILLIS);
        descText.setText(str);
    }

    /**
     * Marks the task complete. It stops the install watch and all three animations, sets and saves
     * mIsAlreadyRegister, locks the action and close buttons, and then schedules the shutdown in
     * two delayed steps.
     */
    @Override
    public void updatePlayUI() {

        Log.d(TAG, StringDecoder.decode("", ""));

        //停止倒计时
        InstallWatcher.stopCountDown();

        //停止按钮缩放动画
        stopDownLoadScaleAnimation(StringDecoder.decode("", ""));

        //停止任务倒计时
        stopTaskCountDown(StringDecoder.decode("", ""));

        //停止旋转时钟
        stopClockAnimation(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        IntegralWallFloatManager.getInstance().varMIntegralWallData.mIsAlreadyRegister = true;
        IntegralWallFloatManager.getInstance().saveIntegralData();

        //任务完成
        actionText.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mTaskComplete);
        actionText.setClickable(false);
        rewardClickText.setVisibility(View.GONE);
        // Only closeButton is locked, so closeIcon can still close the panel, and it then takes
        // the completed-task branch.
        closeButton.setClickable(false);

        descText.setText(IntegralWallFloatManager.getInstance().varMIntegralWallData.mDownloadFloatPlayNewDesc);

        //延时关闭积分墙页面和通知
        TaskExecutor.getInstance().postToMainThreadDelayed(() -> {
            //停止通知
            IntegralWallNotifier.getInstance().removeAllObserver(false);
            // Runs one second before the step below. With a delay of 5000 ms, the notifier is
            // emptied and the wall closed at 4000 ms, and the icon refresh and onClose follow at
            // 5000 ms.
            IntegralWallManager.closeIntegralWall();
        }, (IntegralWallFloatManager.getInstance().varMIntegralWallData.mDelaySecondNoticeAppTime - 1000L));

        //延时刷新ICON并回调关闭
        TaskExecutor.getInstance().postToMainThreadDelayed(() -> {
            //刷新ICON
            IntegralWallManager.refreshIntegralWallData(false);

            if (null != IntegralWallFloatManager.getInstance().varMJkIntegralWallListener) {
                IntegralWallFloatManager.getInstance().varMJkIntegralWallListener.onClose();
            }
        }, (IntegralWallFloatManager.getInstance().varMIntegralWallData.mDelaySecondNoticeAppTime));

    }

}
