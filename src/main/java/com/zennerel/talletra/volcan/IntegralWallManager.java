/*
 * Runs a server-driven reward task wall: it loads a task, watches the app leave and return to the
 * foreground to judge whether the task was done, then reports the result and pays rewards to the
 * host's listener. registerIntegralWallListener must succeed before loadIntegralTask does
 * anything, and the first loadIntegralTask call hooks the activity lifecycle callbacks into the
 * Application. loadIntegralTask and refreshIntegralWallData fetch a task over HTTP, and
 * loadIntegralTask falls back to a cached copy on failure. The lifecycle callbacks then branch on
 * varMCurrentDoingTaskType into callbackAppByLifeCycle and callbackByLifeCycle, which report
 * events and post delayed onReward calls. All of these read and write one shared IntegralWallState
 * singleton plus the static flags declared here, so only one task is tracked at a time.
 */
package com.zennerel.talletra.volcan;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennerel.talletra.acoin.spilths.PrefsStore;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSdkConfig;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.assentor.NetworkUtils;
import com.zennerel.talletra.beslaver.diedric.IntegralWallListener;
import com.zennerel.talletra.exoduses.usure.IntegralWallReporter;
import com.zennerel.talletra.exoduses.usure.IntegralWallRequest;
import com.zennerel.talletra.kickee.squillas.WallObservers;
import com.zennerel.talletra.nudifier.volvox.bollox.HttpClient;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;
import com.zennerel.talletra.rescind.IntegralWallState;
import com.zennerel.talletra.rescind.RIGHTIST;
import com.zennerel.talletra.schmelze.gettable.slalomed.exocarps.RewardEvent;
import com.zennerel.talletra.schmelze.gettable.slalomed.exocarps.IntegralTaskData;
import com.zennerel.talletra.schmelze.gettable.slalomed.exocarps.RewardInfo2;
import com.zennerel.talletra.softish.octant.TaskExecutor;
import com.zennerel.talletra.souter.saxtubas.questers.CountDownHelper;
import com.zennerel.talletra.souter.saxtubas.questers.TimeUtils;
import com.zennerel.talletra.souter.saxtubas.questers.IconLoader;
import com.zennerel.talletra.thrust.AdStats;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.ContextHolder;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.AppUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import decoder.StringDecoder;

/**
 * Has only static members, so every caller in the process works on the same wall, task data and
 * flags.
 */
public class IntegralWallManager {
    private static final String TAG = StringDecoder.decode("", "");
    /**
     * Preference key for a boolean that is read with a default of true, so a missing entry counts
     * as the first registration.
     */
    private static final String firstEnterKey = StringDecoder.decode("", "");
    /**
     * Play time still owed, in milliseconds, for a type 2 task; 0 means no round is under way, so
     * the next return from the background seeds it from mWallPlayTime, and resetStatus puts it
     * back to 0.
     */
    public static long mExperienceRemainTime = 0;
    /**
     * Set by countIntegralWallAmount and setIntegralWallAmount and cleared by resetStatus; this
     * class only writes it.
     */
    public static boolean mIsSetIntegralAmount = false;
    /**
     * Becomes true once registerIntegralWallListener receives a non-null activity and listener;
     * loadIntegralTask returns early until then, and nothing in this class sets it back to false.
     */
    public static boolean mIsRegisterListener = false;
    /**
     * True when the task just loaded has the same id as the cached one; setIntegralWallAmount then
     * ignores its argument and recomputes amounts from the cached mRewardNum.
     */
    public static boolean mIsTaskIdSame = false;

    /**
     * Type codes for dispatchLifeCycle and dispatchListener; dispatchLifeCycle also accepts the
     * literal 3, which has no constant.
     */
    public static final int TYPE_OPEN = 1;
    public static final int TYPE_CLOSE = 2;

    /**
     * Window kind codes; they share the values 1 and 2 with TYPE_OPEN and TYPE_CLOSE, so the two
     * pairs can't be told apart by value.
     */
    public static final int TYPE_FLOAT_SMALL = 1;
    public static final int TYPE_FLOAT_TIPS = 2;

    /**
     * 每个activity的生命周期回调
     */
    private static final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        // Resumed minus paused activities across the whole app; when it falls to 0 or below, every
        // activity is paused and the app counts as being in the background.
        private int appActivityCount = 0;
        // Set when the last activity pauses and cleared on the next qualifying resume; a task is
        // settled only while it is true.
        private boolean isRunInBackground = false;
        // Wall-clock time, in milliseconds, at which the app last went to the background; the type
        // 2 branch subtracts it from the time of return.
        private long clickPlayStartTime;

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {

        }

        // The count goes up before any check, so the early return below still keeps it in balance
        // with onActivityPaused.
        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            appActivityCount++;
            // If some activity other than the registered one resumes, it returns before reading
            // isRunInBackground, so the flag stays true and the task is settled later when the
            // registered activity's class comes back.
            if (IntegralWallState.getInstance().varMActivity != null) {
                if (!activity.getLocalClassName().equals(IntegralWallState.getInstance().varMActivity.getLocalClassName())) {
                    adjustInt8(7461);
                    appendText5(StringDecoder.decode("", ""));
                    return;
                }
            }
            // Returning from the background: settle the task that was started
            if (isRunInBackground) {
                // Clearing the flag first means a second resume without a full pause in between
                // settles nothing.
                isRunInBackground = false;
                IntegralWallState.getInstance().varMIsGameMainInterface = true;
                adjustLong2(532);
                // Queued click events are flushed to the listener and reporter before the
                // type-specific branch below runs.
                notifyAppLifeCycle();
                // Install task: once mIsAlreadyInstall is set there is nothing left to do;
                // otherwise TYPE_OPEN checks whether the package is now installed, and the task
                // type is left at 1 so later returns check again.
                if (IntegralWallState.getInstance().varMCurrentDoingTaskType == 1) {
                    if (IntegralWallState.getInstance().varMIntegralWallData.mIsAlreadyInstall) {
                        return;
                    }
                    LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + appActivityCount);
                    dispatchLifeCycle(IntegralWallManager.TYPE_OPEN);
                    appendText2(StringDecoder.decode("", ""));
                }
                // Play-time task. Example: mWallPlayTime 60000 and the user is away 45000 ms, so
                // 15000 ms stays owed and observers get 15000; a later absence of 20000 ms (20000
                // >= 15000) finishes the task through TYPE_CLOSE.
                if (IntegralWallState.getInstance().varMCurrentDoingTaskType == 2) {
                    if (IntegralWallState.getInstance().varMIntegralWallData.mIsAlreadyRegister) {
                        adjustLong7(8629);
                        adjustInt6(2240);
                        return;
                    }
                    LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + appActivityCount);
                    // The type is cleared before the timing, so this branch runs again only after
                    // the type is set back to 2.
                    IntegralWallState.getInstance().varMCurrentDoingTaskType = 0; //Reset
                    adjustLong1(9237);
                    adjustInt10(1530);
                    adjustInt12(4519);
                    adjustInt9(8635);
                    // Seeding only on 0 keeps the remainder from an earlier round, and a finished
                    // round leaves 0, so the next task starts from its full mWallPlayTime.
                    if (mExperienceRemainTime == 0) {
                        mExperienceRemainTime = IntegralWallState.getInstance().varMIntegralWallData.mWallPlayTime;
                    }
                    long clickPlayEndTime = System.currentTimeMillis();
                    // Only the most recent background stay counts; time spent in the foreground
                    // between stays is never added.
                    long countDownMillisInFuture = clickPlayEndTime - clickPlayStartTime;
                    // The comparison is >=, so being away exactly as long as the time owed already
                    // completes the task.
                    if (countDownMillisInFuture >= mExperienceRemainTime) {
                        mExperienceRemainTime = 0;   //Reset
                        dispatchLifeCycle(IntegralWallManager.TYPE_CLOSE);
                        adjustInt3(9110);
                        IntegralWallState.getInstance().varMIsPlaying = false;
                        adjustInt7(8066);
                        appendText3(StringDecoder.decode("", ""));
                    } else {
                        // Not played long enough yet: keep the remaining time for the next round
                        IntegralWallState.getInstance().varMIsPlaying = true;
                        // Subtracting keeps the total owed across separate trips, e.g. 15000 -
                        // 5000 leaves 10000 for the next absence.
                        mExperienceRemainTime = mExperienceRemainTime - countDownMillisInFuture;
                        adjustInt2(1112);
                        WallObservers.getInstance().updateObservers(mExperienceRemainTime);
                        adjustLong3(6990);
                        adjustLong4(5913);
                    }
                }
                // Web-page task: it completes only after varMH5AlreadyComplete is set; until then
                // it returns with the type still 3, so each later return checks again.
                if (IntegralWallState.getInstance().varMCurrentDoingTaskType == 3) {
                    if (IntegralWallState.getInstance().varMIntegralWallData.mIsAlreadyRegister) {
                        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        return;
                    }
                    if (!IntegralWallState.getInstance().varMH5AlreadyComplete) {
                        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        appendText1(StringDecoder.decode("", ""));
                        return;
                    }
                    LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + appActivityCount);
                    // Resetting to 0 before dispatching means the reward for this task is sent
                    // only once, even if the app goes to the background again before the delayed
                    // callback fires.
                    IntegralWallState.getInstance().varMCurrentDoingTaskType = 0; //Reset
                    adjustInt1(3105);
                    appendText4(StringDecoder.decode("", ""));
                    adjustInt5(194);
                    if (IntegralWallState.getInstance().varMH5AlreadyComplete) {
                        dispatchLifeCycle(3);
                    }
                }
                // The type is cleared at once, while the reward goes out after
                // mDelayNoticeAppTime; the listener is read when the delayed code runs, not when
                // it is posted.
                if (IntegralWallState.getInstance().varMCurrentDoingTaskType == 4) {
                    IntegralWallState.getInstance().varMCurrentDoingTaskType = 0;
                    TaskExecutor.getInstance().postToMainThreadDelayed(() -> {
                        if (IntegralWallState.getInstance().varMJkIntegralWallListener != null) {
                            RewardInfo2 rv = new RewardInfo2();
                            // When RIGHTIST.integralWallData is null, the listener still gets
                            // event 5, but with a RewardInfo2 whose fields were never set.
                            if (RIGHTIST.integralWallData != null) {
                                rv.setRewardMoney(RIGHTIST.integralWallData.mPlayRewardNum);
                                rv.setTaskId(RIGHTIST.integralWallData.mTaskId);
                                adjustLong6(1775);
                                adjustLong5(7973);
                            }
                            IntegralWallState.getInstance().varMJkIntegralWallListener.onReward(5, rv);
                        }
                    }, IntegralWallState.getInstance().varMIntegralWallData.mDelayNoticeAppTime);
                }
            }
        }

        // Only the pause that drops the count to 0 records the start time, so moving between the
        // app's own activities leaves clickPlayStartTime unchanged.
        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            appActivityCount--;
            if (appActivityCount <= 0) {
                isRunInBackground = true;
                clickPlayStartTime = System.currentTimeMillis();
                IntegralWallState.getInstance().varMIsGameMainInterface = false;
                appendText6(StringDecoder.decode("", ""));
            }
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {

        }

        public int adjustInt9(int v) {
            return v + 17853;
        }

        public String appendText4(String sb) {
            return sb + StringDecoder.decode("", "");
        }

        public String appendText3(String sb) {
            return sb + StringDecoder.decode("", "");
        }

        public int adjustInt8(int v) {
            return v + 41258;
        }

        public String appendText2(String sb) {
            return sb + StringDecoder.decode("", "");
        }

        public int adjustInt3(int v) {
            return v + 87891;
        }

        public long adjustLong6(long v) {
            return v + 73165;
        }

        public long adjustLong4(long v) {
            return v + 6291;
        }

        public int adjustInt1(int v) {
            return v + 55169;
        }

        public long adjustLong3(long v) {
            return v + 47193;
        }

        public long adjustLong5(long v) {
            return v + 32442;
        }

        public int adjustInt10(int v) {
            return v + 83873;
        }

        public int adjustInt6(int v) {
            return v + 66776;
        }

        public long adjustLong7(long v) {
            return v + 86049;
        }

        public String appendText1(String sb) {
            return sb + StringDecoder.decode("", "");
        }

        public long adjustLong1(long v) {
            return v + 63802;
        }

        public long adjustLong2(long v) {
            return v + 72771;
        }

        public int adjustInt2(int v) {
            return v + 35852;
        }

        public int adjustInt12(int v) {
            return v + 49309;
        }

        public String appendText5(String sb) {
            return sb + StringDecoder.decode("", "");
        }

        public int adjustInt5(int v) {
            return v + 9947;
        }

        public int adjustInt7(int v) {
            return v + 42439;
        }

        public String appendText6(String sb) {
            return sb + StringDecoder.decode("", "");
        }
    };

    /**
     * The three public dispatch methods are thin entry points to the private handlers below.
     */
    public static void dispatchLifeCycle(int type) {
        callbackByLifeCycle(type);
    }

    public static void dispatchListener(int type) {
        callbackListener(type);
    }

    public static void notifyAppLifeCycle() {
        callbackAppByLifeCycle();
    }

    /**
     * Drains the queued reward events from the last index down to 0, so each removal by index
     * leaves the entries not yet visited where they were; an empty list gives removeSize -1 and
     * the loop never runs.
     */
    private static void callbackAppByLifeCycle() {
        int removeSize = IntegralWallState.getInstance().mRewardCallBackBeanList.size() - 1;
        for (int i = removeSize; i >= 0; i--) {
            RewardEvent integralBean = IntegralWallState.getInstance().mRewardCallBackBeanList.remove(i);
            // Each event gets its own delayed listener call, while the click flag, the report and
            // the save below run at once.
            TaskExecutor.getInstance().postToMainThreadDelayed(() -> {
                LogFacade.d(TAG, StringDecoder.decode("", "") + integralBean.eventType + StringDecoder.decode("", "") + integralBean.integralBean.getRewardMoney());
                // An event whose reward money is 0 or less is removed and reported but never
                // passed to onReward.
                if (IntegralWallState.getInstance().varMJkIntegralWallListener != null && integralBean.integralBean.getRewardMoney() > 0) {
                    IntegralWallState.getInstance().varMJkIntegralWallListener.onReward(integralBean.eventType, integralBean.integralBean);
                }
            }, IntegralWallState.getInstance().varMIntegralWallData.mDelayNoticeAppTime);
            // eventType picks which click flag is set and which reward amount is reported;
            // severEventType picks the report code, and a code not listed sets the flag with no
            // report.
            switch (integralBean.eventType) {
                case 1:
                    LogFacade.d(TAG, StringDecoder.decode("", ""));
                    IntegralWallState.getInstance().varMIntegralWallData.mIsClickInstall = true;
                    switch (integralBean.severEventType) {
                        case 10:
                            IntegralWallReporter.reportIntegralWallData(10, IntegralWallState.getInstance().varMIntegralWallData.mTaskId, IntegralWallState.getInstance().varMIntegralWallData.mInstallClickRewardNum);
                            break;
                        case 5:
                            IntegralWallReporter.reportIntegralWallData(5, IntegralWallState.getInstance().varMIntegralWallData.mTaskId, IntegralWallState.getInstance().varMIntegralWallData.mInstallClickRewardNum);
                            break;
                        default:
                            break;
                    }
                    break;
                case 2:
                    LogFacade.d(TAG, StringDecoder.decode("", ""));
                    IntegralWallState.getInstance().varMIntegralWallData.mIsClickRegister = true;
                    switch (integralBean.severEventType) {
                        case 6:
                            IntegralWallReporter.reportIntegralWallData(6, IntegralWallState.getInstance().varMIntegralWallData.mTaskId, IntegralWallState.getInstance().varMIntegralWallData.mPlayClickRewardNum);
                            break;
                        case 11:
                            IntegralWallReporter.reportIntegralWallData(11, IntegralWallState.getInstance().varMIntegralWallData.mTaskId, IntegralWallState.getInstance().varMIntegralWallData.mPlayClickRewardNum);
                            break;
                        case 25:
                            IntegralWallReporter.reportIntegralWallData(25, IntegralWallState.getInstance().varMIntegralWallData.mTaskId, IntegralWallState.getInstance().varMIntegralWallData.mPlayClickRewardNum);
                            break;
                        default:
                            break;
                    }
                    break;
                case 3:
                    LogFacade.d(TAG, StringDecoder.decode("", ""));
                    IntegralWallState.getInstance().varMIntegralWallData.mIsClickDetail = true;
                    switch (integralBean.severEventType) {
                        case 7:
                            IntegralWallReporter.reportIntegralWallData(7, IntegralWallState.getInstance().varMIntegralWallData.mTaskId, IntegralWallState.getInstance().varMIntegralWallData.mOpenClickRewardNum);
                            break;
                        case 12:
                            IntegralWallReporter.reportIntegralWallData(12, IntegralWallState.getInstance().varMIntegralWallData.mTaskId, IntegralWallState.getInstance().varMIntegralWallData.mOpenClickRewardNum);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;

            }
            // Saved once per event, so the stored state reflects each removal as it happens.
            IntegralWallState.getInstance().saveIntegralData();
        }
    }

    /**
     * Handles task completion: TYPE_OPEN for installs, TYPE_CLOSE for play time and 3 for the
     * web-page task; any other value does nothing.
     */
    private static void callbackByLifeCycle(int type) {
        switch (type) {
            case IntegralWallManager.TYPE_OPEN:
                // When the package is still missing, nothing happens at all, so mIsAlreadyInstall
                // stays false and the next return from the background tests again.
                if (AppUtils.isAppInstalled(IntegralWallState.getInstance().varMActivity, IntegralWallState.getInstance().varMIntegralWallData.mAppPackageName)) {
                    IntegralWallReporter.reportIntegralWallData(14, IntegralWallState.getInstance().varMIntegralWallData.mTaskId, IntegralWallState.getInstance().varMIntegralWallData.mInstallRewardNum);
                    // The flag is set right away but saved only inside the delayed code, so the
                    // stored copy lags until that code runs.
                    IntegralWallState.getInstance().varMIntegralWallData.mIsAlreadyInstall = true;
                    TaskExecutor.getInstance().postToMainThreadDelayed(() -> {
                        LogFacade.d(TAG, StringDecoder.decode("", ""));
                        if (IntegralWallState.getInstance().varMJkIntegralWallListener != null) {
                            RewardInfo2 rv = new RewardInfo2();
                            rv.setRewardMoney(IntegralWallState.getInstance().varMIntegralWallData.mInstallRewardNum);
                            rv.setTaskId(IntegralWallState.getInstance().varMIntegralWallData.mTaskId);
                            IntegralWallState.getInstance().varMJkIntegralWallListener.onReward(4, rv);
                        }
                        IntegralWallState.getInstance().saveIntegralData();
                    }, IntegralWallState.getInstance().varMIntegralWallData.mDelaySecondNoticeAppTime);
                }
                break;
            // Sends the play reward as event 5 after mDelaySecondNoticeAppTime and reports two
            // events: one with the play amount and one with the full mRewardNum.
            case IntegralWallManager.TYPE_CLOSE:
                LogFacade.d(TAG, StringDecoder.decode("", ""));
                TaskExecutor.getInstance().postToMainThreadDelayed(() -> {
                    if (IntegralWallState.getInstance().varMJkIntegralWallListener != null) {
                        RewardInfo2 rv = new RewardInfo2();
                        rv.setRewardMoney(IntegralWallState.getInstance().varMIntegralWallData.mPlayRewardNum);
                        rv.setTaskId(IntegralWallState.getInstance().varMIntegralWallData.mTaskId);
                        IntegralWallState.getInstance().varMJkIntegralWallListener.onReward(5, rv);
                    }
                }, IntegralWallState.getInstance().varMIntegralWallData.mDelaySecondNoticeAppTime);
                IntegralWallState.getInstance().removeDownloadedTipsWindow();
                IntegralWallReporter.reportIntegralWallData(15, IntegralWallState.getInstance().varMIntegralWallData.mTaskId, IntegralWallState.getInstance().varMIntegralWallData.mPlayRewardNum);
                IntegralWallReporter.reportIntegralWallData(18, IntegralWallState.getInstance().varMIntegralWallData.mTaskId, IntegralWallState.getInstance().varMIntegralWallData.mRewardNum);

                // While a floating dialog or open window is showing, only observers are notified
                // and the wall stays up; otherwise the task is closed out here.
                if (IntegralWallState.getInstance().varMIsShowFloatDialogWindow || IntegralWallState.getInstance().varMIsShowFloatOpenWindow) {
                    WallObservers.getInstance().notifyObservers();
                } else {
                    // Task finished with no floating window shown: close the wall and refresh
                    WallObservers.getInstance().removeAllObserver(false);
                    CountDownHelper.stopCountDown();
                    // Setting mIsAlreadyRegister makes the type 2 and type 3 branches of
                    // onActivityResumed return early for this task from now on.
                    IntegralWallState.getInstance().varMIntegralWallData.mIsAlreadyRegister = true;
                    IntegralWallState.getInstance().saveIntegralData();
                    // The close is scheduled 1000 ms before the refresh, e.g. a delay of 3000
                    // closes the windows at 2000 and refreshes and calls onClose at 3000.
                    TaskExecutor.getInstance().postToMainThreadDelayed(IntegralWallManager::closeIntegralWall, IntegralWallState.getInstance().varMIntegralWallData.mDelaySecondNoticeAppTime - 1000L);
                    TaskExecutor.getInstance().postToMainThreadDelayed(() -> {
                        // Passing false lets refreshIntegralWallData skip the request and close
                        // the wall unless the task has mRefreshIntegralTask set.
                        refreshIntegralWallData(false);
                        if (IntegralWallState.getInstance().varMJkIntegralWallListener != null) {
                            IntegralWallState.getInstance().varMJkIntegralWallListener.onClose();
                        }
                    }, IntegralWallState.getInstance().varMIntegralWallData.mDelaySecondNoticeAppTime);
                }
                break;
            // Completes the web-page task with event 6 and mOpenRewardNum; varMH5AlreadyComplete
            // is cleared only inside the delayed code, so it stays true until the reward has gone
            // out.
            case 3:
                LogFacade.d(TAG, StringDecoder.decode("", ""));
                TaskExecutor.getInstance().postToMainThreadDelayed(() -> {
                    if (IntegralWallState.getInstance().varMJkIntegralWallListener != null) {
                        RewardInfo2 rv = new RewardInfo2();
                        rv.setRewardMoney(IntegralWallState.getInstance().varMIntegralWallData.mOpenRewardNum);
                        rv.setTaskId(IntegralWallState.getInstance().varMIntegralWallData.mTaskId);
                        IntegralWallState.getInstance().varMJkIntegralWallListener.onReward(6, rv);
                    }
                    IntegralWallState.getInstance().varMH5AlreadyComplete = false;
                    IntegralWallState.getInstance().saveIntegralData();
                }, IntegralWallState.getInstance().varMIntegralWallData.mDelaySecondNoticeAppTime);
                IntegralWallReporter.reportIntegralWallData(16, IntegralWallState.getInstance().varMIntegralWallData.mTaskId, IntegralWallState.getInstance().varMIntegralWallData.mOpenRewardNum);
                WallObservers.getInstance().notifyObservers();
                break;
            default:
                break;
        }
    }

    /**
     * TYPE_OPEN calls onLoadSuccess only when the current task has mOpen set, and does nothing
     * otherwise; every other type ends up in onClose.
     */
    private static void callbackListener(int type) {
        switch (type) {
            case IntegralWallManager.TYPE_OPEN:
                if (IntegralWallState.getInstance().varMIntegralWallData.mOpen) {
                    if (IntegralWallState.getInstance().varMJkIntegralWallListener != null) {
                        IntegralWallState.getInstance().varMJkIntegralWallListener.onLoadSuccess();
                    }
                }
                break;
            default:
                if (IntegralWallState.getInstance().varMJkIntegralWallListener != null) {
                    IntegralWallState.getInstance().varMJkIntegralWallListener.onClose();
                }
                break;
        }
    }

    /**
     * Removes all four floating windows, clears both show flags and drops every observer; it is
     * posted from TYPE_CLOSE and also called directly on refresh skips and request failures.
     */
    public static void closeIntegralWall() {
        IntegralWallState.getInstance().removeFloatingTipsWindow();
        IntegralWallState.getInstance().removeFloatingOpenWindow();
        IntegralWallState.getInstance().removeSmallFloatingWindow();
        IntegralWallState.getInstance().removeDialogFloatingWindow();
        IntegralWallState.getInstance().varMIsShowFloatDialogWindow = false;
        IntegralWallState.getInstance().varMIsShowFloatOpenWindow = false;
        WallObservers.getInstance().removeAllObserver(true);
    }

    /**
     * Splits the task's mRewardNum into six step amounts by their ratios, rounding each to 2
     * decimals with HALF_UP, e.g. ratio 0.125 times reward 1 gives 0.125, which rounds to 0.13.
     */
    public static void countIntegralWallAmount() {
        mIsSetIntegralAmount = true;
        LogFacade.d(TAG, StringDecoder.decode("", ""));
        float installNum = IntegralWallState.getInstance().varMIntegralWallData.mPlayRewardNumRatio * IntegralWallState.getInstance().varMIntegralWallData.mRewardNum;
        // The product goes through Float.toString so BigDecimal rounds the short decimal form of
        // the float rather than its full binary expansion.
        BigDecimal b = new BigDecimal(Float.toString(installNum));
        float installNum2 = b.setScale(2, RoundingMode.HALF_UP).floatValue();
        float installClickNum = IntegralWallState.getInstance().varMIntegralWallData.mPlayClickRewardNumRatio * IntegralWallState.getInstance().varMIntegralWallData.mRewardNum;
        BigDecimal b2 = new BigDecimal(Float.toString(installClickNum));
        float installClickNum2 = b2.setScale(2, RoundingMode.HALF_UP).floatValue();

        float playNum = IntegralWallState.getInstance().varMIntegralWallData.mInstallRewardNumRatio * IntegralWallState.getInstance().varMIntegralWallData.mRewardNum;
        BigDecimal b3 = new BigDecimal(Float.toString(playNum));
        float playNum2 = b3.setScale(2, RoundingMode.HALF_UP).floatValue();
        float playClickNum = IntegralWallState.getInstance().varMIntegralWallData.mInstallClickRewardNumRatio * IntegralWallState.getInstance().varMIntegralWallData.mRewardNum;
        BigDecimal b4 = new BigDecimal(Float.toString(playClickNum));
        float playClickNum2 = b4.setScale(2, RoundingMode.HALF_UP).floatValue();

        float openDetailNum = IntegralWallState.getInstance().varMIntegralWallData.mOpenClickRewardNumRatio * IntegralWallState.getInstance().varMIntegralWallData.mRewardNum;
        BigDecimal b5 = new BigDecimal(Float.toString(openDetailNum));
        float openDetailNum2 = b5.setScale(2, RoundingMode.HALF_UP).floatValue();

        float openDetailFullNum = IntegralWallState.getInstance().varMIntegralWallData.mOpenRewardNumRatio * IntegralWallState.getInstance().varMIntegralWallData.mRewardNum;
        BigDecimal b6 = new BigDecimal(Float.toString(openDetailFullNum));
        float openDetailFullNum2 = b6.setScale(2, RoundingMode.HALF_UP).floatValue();
        LogFacade.d(TAG, StringDecoder.decode("", "") + installNum2 + StringDecoder.decode("", "") + installClickNum2
                + StringDecoder.decode("", "") + playNum2 + StringDecoder.decode("", "") + playClickNum2 + StringDecoder.decode("", "") + openDetailNum2
                + StringDecoder.decode("", "") + openDetailFullNum2);
        // updateData receives the rounded products in this order: install, install click, play,
        // play click, open and open click ratio, each times mRewardNum; the local names don't
        // follow that order.
        IntegralWallState.getInstance().varMIntegralWallData.updateData(IntegralWallState.getInstance().varMIntegralWallData.mRewardNum, playNum2, playClickNum2, installNum2, installClickNum2, openDetailFullNum2, openDetailNum2);
        IntegralWallState.getInstance().saveIntegralData();
    }

    /**
     * Skips the request and shuts the wall when a task is loaded, it lacks mRefreshIntegralTask
     * and no float window is asked for; with no task loaded it always goes to the server.
     */
    public static void refreshIntegralWallData(boolean isShowFloatWindow) {
        if (IntegralWallState.getInstance().varMIntegralWallData != null) {
            if (!IntegralWallState.getInstance().varMIntegralWallData.mRefreshIntegralTask && !isShowFloatWindow) {
                resetStatus();
                // Zeroing the stored timestamp is the same step loadIntegralTask takes when it
                // rejects a task.
                PrefsStore.get(StringDecoder.decode("", "")).edit().putLong(StringDecoder.decode("", ""), 0).commit();
                closeIntegralWall();
                callbackListener(IntegralWallManager.TYPE_CLOSE);
                return;
            }
        }

        // Unlike loadIntegralTask, the request carries no cached task id or cache status.
        IntegralWallRequest request = new IntegralWallRequest();
        HttpClient.post()
                .api(request)
                .request(new HttpCallback<IntegralTaskData>() {
                    @Override
                    public void onHttpSuccess(IntegralTaskData data) {
                        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + data.mRet + StringDecoder.decode("", "") + data.mOpen);
                        // A task is accepted only when the server marks it open, the SDK still has
                        // the wall enabled and mRet isn't 1.
                        if (data.mOpen && AdSdkConfig.getInstance().mIsOpenIntegral && data.mRet != 1) {
                            // An install task with no package name is dropped; unlike
                            // loadIntegralTask, this path leaves the timestamp alone, sends no
                            // report and calls no listener.
                            if (data.mTaskType == 1 && TextUtils.isEmpty(data.mAppPackageName)) {
                                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                adjustLong20(7211);
                                adjustInt30(1068);
                                return;
                            } else {
                                // The icon download starts before the install check below, so it
                                // begins even for a task that is then rejected.
                                if (!TextUtils.isEmpty(data.mAppIcon)) {
                                    LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                    IconLoader.downLoadPic(IntegralWallState.getInstance().varMActivity, data.mAppIcon, null);
                                    adjustLong21(2951);
                                    appendText11(StringDecoder.decode("", ""));
                                    appendText14(StringDecoder.decode("", ""));
                                }
                                // An install task whose app is already on the device is rejected:
                                // the timestamp is zeroed and event 23 is reported with amount 0.
                                if (!data.mIsDsCardIntegralTask && data.mTaskType == 1) {
                                    if (!data.mIsAlreadyInstall) {
                                        boolean result = AppUtils.isAppInstalled(IntegralWallState.getInstance().varMActivity, data.mAppPackageName);
                                        if (result) {
                                            PrefsStore.get(StringDecoder.decode("", "")).edit().putLong(StringDecoder.decode("", ""), 0).commit();
                                            IntegralWallReporter.reportIntegralWallData(23, data.mTaskId, 0);
                                            adjustInt28(8283);
                                            appendText10(StringDecoder.decode("", ""));
                                            return;
                                        }
                                    }
                                }

                                // Resetting before the new data replaces the old clears the old
                                // task's queue and flags, and the current time is stored under the
                                // timestamp key.
                                resetStatus();
                                PrefsStore.get(StringDecoder.decode("", "")).edit().putLong(StringDecoder.decode("", ""), System.currentTimeMillis()).commit();
                                IntegralWallState.getInstance().varMIntegralWallData = data;

                                appendText13(StringDecoder.decode("", ""));
                                appendText9(StringDecoder.decode("", ""));
                                IntegralWallState.getInstance().saveIntegralData();
                                adjustInt31(4529);
                                appendText8(StringDecoder.decode("", ""));
                                adjustInt27(7921);
                                if (IntegralWallState.getInstance().varMJkIntegralWallListener != null) {
                                    IntegralWallState.getInstance().varMJkIntegralWallListener.onLoadSuccess();
                                }
                                // Only with mShowFloat is the small window shown, placed on the
                                // left when mFloatWindowLocation is 1 and on the right otherwise.
                                if (data.mShowFloat) {
                                    IntegralWallState.getInstance().varMIsNearestLeft = data.mFloatWindowLocation == 1;
                                    IntegralWallReporter.reportIntegralWallData(24, IntegralWallState.getInstance().varMIntegralWallData.mTaskId, 0);
                                    IntegralWallState.getInstance().showSmallFloatingWindow();
                                    adjustInt24(717);
                                }
                            }
                        } else {
                            // A rejected task leaves the current task, the windows and the
                            // listener untouched.
                            appendText7(StringDecoder.decode("", ""));
                            adjustLong19(2094);
                        }
                    }

                    @Override
                    public void onHttpFail(Throwable e) {
                        // With no cache fallback on this path, a failed refresh drops queued
                        // rewards, sends onClose and closes every window.
                        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e);
                        IntegralWallState.getInstance().mRewardCallBackBeanList.clear();
                        adjustInt26(2340);
                        dispatchListener(IntegralWallManager.TYPE_CLOSE);
                        adjustInt29(4355);
                        closeIntegralWall();
                        adjustInt25(5325);
                        appendText12(StringDecoder.decode("", ""));
                    }

                    public String appendText7(String sb) {
                        return sb + StringDecoder.decode("", "");
                    }

                    public String appendText8(String sb) {
                        return sb + StringDecoder.decode("", "");
                    }

                    public String appendText9(String sb) {
                        return sb + StringDecoder.decode("", "");
                    }

                    public String appendText10(String sb) {
                        return sb + StringDecoder.decode("", "");
                    }

                    public String appendText11(String sb) {
                        return sb + StringDecoder.decode("", "");
                    }

                    public String appendText12(String sb) {
                        return sb + StringDecoder.decode("", "");
                    }

                    public String appendText13(String sb) {
                        return sb + StringDecoder.decode("", "");
                    }

                    public String appendText14(String sb) {
                        return sb + StringDecoder.decode("", "");
                    }

                    public int adjustInt24(int v) {
                        return v + 85485;
                    }

                    public long adjustLong19(long v) {
                        return v + 11717;
                    }

                    public long adjustLong20(long v) {
                        return v + 13;
                    }

                    public int adjustInt25(int v) {
                        return v + 67237;
                    }

                    public int adjustInt26(int v) {
                        return v + 96449;
                    }

                    public int adjustInt27(int v) {
                        return v + 31244;
                    }

                    public long adjustLong21(long v) {
                        return v + 87015;
                    }

                    public int adjustInt28(int v) {
                        return v + 37602;
                    }

                    public int adjustInt29(int v) {
                        return v + 60662;
                    }

                    public int adjustInt30(int v) {
                        return v + 15863;
                    }

                    public int adjustInt31(int v) {
                        return v + 24706;
                    }
                });

    }

    /**
     * Does nothing when the SDK has the wall disabled; a null activity or listener turns off
     * AdStats.mIsOpenIntegralWall, which makes loadIntegralTask return early.
     */
    public static void registerIntegralWallListener(Activity activity, IntegralWallListener listener) {
        if (!AdSdkConfig.getInstance().mIsOpenIntegral) {
            LogFacade.d(TAG, StringDecoder.decode("", "") + AdSdkConfig.getInstance().mIsOpenIntegral);
            return;
        }

        if (listener != null && activity != null) {
            mIsRegisterListener = true;
            // This activity is both the context for install checks and the class name
            // onActivityResumed matches against.
            IntegralWallState.getInstance().varMActivity = activity;
            IntegralWallState.getInstance().varMJkIntegralWallListener = listener;
            LogFacade.d(TAG, StringDecoder.decode("", ""));
            // The first registration only clears the first-enter flag; tasks load from the next one on
            if (PrefsStore.get(StringDecoder.decode("", "")).getBoolean(firstEnterKey, true)) {
                LogFacade.d(TAG, StringDecoder.decode("", ""));
                // commit writes the flag synchronously, so a second call in quick succession
                // already sees false and loads with cache status 1.
                PrefsStore.get(StringDecoder.decode("", "")).edit().putBoolean(firstEnterKey, false).commit();
            } else {
                loadIntegralTask(1);
            }
        } else {
            AdStats.getInstance().mIsOpenIntegralWall = false;
        }
    }

    /**
     * Four guards must all pass, in order: wall enabled in the SDK, wall enabled in stats, network
     * connected, listener registered; each failure only logs and returns.
     */
    public static void loadIntegralTask(int wallCacheStatus) {
        if (!AdSdkConfig.getInstance().mIsOpenIntegral) {
            LogFacade.d(TAG, StringDecoder.decode("", ""));
            return;
        }

        if (!AdStats.getInstance().mIsOpenIntegralWall) {
            LogFacade.d(TAG, StringDecoder.decode("", ""));
            return;
        }

        if (!NetworkUtils.isConnected()) {
            LogFacade.d(TAG, StringDecoder.decode("", ""));
            return;
        }

        if (!mIsRegisterListener) {
            LogFacade.d(TAG, StringDecoder.decode("", ""));
            return;
        }

        // varMIsRegisterLifeCycle keeps the callbacks from being registered twice; the cast
        // requires ContextHolder to hold the Application itself.
        if (!IntegralWallState.getInstance().varMIsRegisterLifeCycle) {
            IntegralWallState.getInstance().varMIsRegisterLifeCycle = true;
            ((Application) ContextHolder.getContext()).registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }

        // A cached task with a non-empty id has that id sent with the request and compared with
        // the reply below.
        IntegralTaskData cacheData = (IntegralTaskData) PrefsStore.get(StringDecoder.decode("", "")).getSerializable(StringDecoder.decode("", ""), null);
        String taskId = null;
        if (cacheData != null) {
            if (!TextUtils.isEmpty(cacheData.mTaskId)) {
                taskId = cacheData.mTaskId;
            }
        }
        IntegralWallRequest request = new IntegralWallRequest();
        request.wall.taskId = taskId;
        // Status 1 announces the task at once and may show the small window; any other value, such
        // as 2, stores the current time and shows the tips window after mFloatTipDelayTime.
        request.wall.wallCacheStatus = wallCacheStatus;

        // The task id and cache are copied into finals so the anonymous callback can read them
        // after this method returns.
        final String finalTaskId = taskId;
        final IntegralTaskData finalCacheData = cacheData;
        HttpClient.post()
                .api(request)
                .request(new HttpCallback<IntegralTaskData>() {
                    @Override
                    public void onHttpSuccess(IntegralTaskData data) {
                        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + data.mRet + StringDecoder.decode("", "") + data.mOpen);
                        if (data.mOpen && AdSdkConfig.getInstance().mIsOpenIntegral && data.mRet != 1) {
                            // An install task with no package name is rejected: the timestamp is
                            // zeroed, event 23 is reported and no listener is called.
                            if (data.mTaskType == 1 && TextUtils.isEmpty(data.mAppPackageName)) {
                                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                                PrefsStore.get(StringDecoder.decode("", "")).edit().putLong(StringDecoder.decode("", ""), 0).commit();
                                IntegralWallReporter.reportIntegralWallData(23, data.mTaskId, 0);
                                adjustInt16(8812);
                                adjustLong8(1110);
                                return;
                            } else {
                                // The same already-installed check as in refreshIntegralWallData,
                                // skipped for card tasks and for tasks already marked installed.
                                if (!data.mIsDsCardIntegralTask && data.mTaskType == 1) {
                                    if (!data.mIsAlreadyInstall) {
                                        boolean isAppInstall = AppUtils.isAppInstalled(IntegralWallState.getInstance().varMActivity, data.mAppPackageName);
                                        if (isAppInstall) {
                                            PrefsStore.get(StringDecoder.decode("", "")).edit().putLong(StringDecoder.decode("", ""), 0).commit();
                                            IntegralWallReporter.reportIntegralWallData(23, data.mTaskId, 0);
                                            adjustInt14(3029);
                                            return;
                                        }
                                    }
                                }
                                // Resetting before the data is replaced clears the previous task's
                                // queued rewards and flags.
                                resetStatus();
                                if (!TextUtils.isEmpty(data.mAppIcon)) {
                                    IconLoader.downLoadPic(IntegralWallState.getInstance().varMActivity, data.mAppIcon, null);
                                }
                                // Only status 2 stores the current time under the timestamp key;
                                // status 1 leaves whatever was there.
                                if (wallCacheStatus == 2) {
                                    PrefsStore.get(StringDecoder.decode("", "")).edit().putLong(StringDecoder.decode("", ""), System.currentTimeMillis()).commit();
                                }
                                IntegralWallState.getInstance().varMIntegralWallData = data;
                                if (!TextUtils.isEmpty(finalTaskId)) {
                                    // Example: the cached task had mRewardNum 8 and the server
                                    // returns the same id, so 8 is kept with all six step amounts
                                    // at 0, and a later setIntegralWallAmount(12) recomputes from
                                    // 8.
                                    if (finalTaskId.equals(data.mTaskId)) {
                                        // Same task as the cached one: keep the cached reward amount
                                        IntegralWallState.getInstance().varMIntegralWallData.updateData(finalCacheData.mRewardNum, 0, 0, 0, 0, 0, 0);
                                        mIsTaskIdSame = true;
                                        adjustLong15(2814);
                                    }
                                }
                                // Saving before announcing means a listener that reacts at once
                                // already finds the new task stored.
                                IntegralWallState.getInstance().saveIntegralData();
                                IntegralWallState.getInstance().varMIsNearestLeft = data.mFloatWindowLocation == 1;
                                adjustLong12(2046);
                                appendText(StringDecoder.decode("", ""));
                                if (wallCacheStatus == 1) {
                                    dispatchListener(IntegralWallManager.TYPE_OPEN);
                                    if (data.mShowFloat) {
                                        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + IntegralWallState.getInstance().varMIsNearestLeft);
                                        IntegralWallReporter.reportIntegralWallData(24, IntegralWallState.getInstance().varMIntegralWallData.mTaskId, 0);
                                        IntegralWallState.getInstance().showSmallFloatingWindow();
                                        adjustInt23(2710);
                                    }
                                    adjustLong18(1145);
                                    adjustLong13(9907);
                                } else {
                                    TaskExecutor.getInstance().postToMainThreadDelayed(() -> {
                                        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                        dispatchListener(IntegralWallManager.TYPE_OPEN);
                                        adjustLong10(3202);
                                        adjustInt13(7832);
                                        IntegralWallState.getInstance().showTipsFloatingWindow();
                                        appendText16(StringDecoder.decode("", ""));
                                        adjustInt11(604);
                                    }, IntegralWallState.getInstance().varMIntegralWallData.mFloatTipDelayTime);
                                    adjustInt18(8613);
                                    appendText17(StringDecoder.decode("", ""));
                                }
                            }
                        } else {
                            // A rejected task zeroes the timestamp and calls onClose; the old
                            // varMIntegralWallData stays in place.
                            PrefsStore.get(StringDecoder.decode("", "")).edit().putLong(StringDecoder.decode("", ""), 0).commit();
                            dispatchListener(IntegralWallManager.TYPE_CLOSE);
                        }
                    }

                    @Override
                    public void onHttpFail(Throwable e) {
                        LogFacade.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e);
                        if (!AdSdkConfig.getInstance().mIsOpenIntegral) {
                            dispatchListener(IntegralWallManager.TYPE_CLOSE);
                            addCloseMillisA(641);
                            adjustInt17(5957);
                            appendText20(StringDecoder.decode("", ""));
                            return;
                        }

                        // Fall back to the cached task while it has not expired
                        if (finalCacheData != null) {
                            // mTaskExpirationTime is multiplied by 1000 before the check, so it is
                            // kept in seconds, while mTaskStartTime is passed as it is.
                            if (TimeUtils.IsTimeOut(finalCacheData.mTaskExpirationTime * 1000L, finalCacheData.mTaskStartTime)) {
                                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                // apply writes in the background, unlike the commit calls
                                // elsewhere, so the expired entry may still be on disk briefly
                                // after onClose.
                                PrefsStore.get(StringDecoder.decode("", "")).edit().remove(StringDecoder.decode("", "")).apply();
                                adjustLong9(4312);
                                adjustInt15(846);
                                dispatchListener(IntegralWallManager.TYPE_CLOSE);
                                adjustInt4(7567);
                            } else {
                                // The cached task is reused without resetStatus or a new
                                // timestamp, so flags and queued rewards from before the failure
                                // carry over.
                                IntegralWallState.getInstance().varMIntegralWallData = finalCacheData;
                                if (wallCacheStatus == 1) {
                                    dispatchListener(IntegralWallManager.TYPE_OPEN);
                                    if (finalCacheData.mShowFloat) {
                                        IntegralWallState.getInstance().varMIsNearestLeft = finalCacheData.mFloatWindowLocation == 1;
                                        IntegralWallState.getInstance().showSmallFloatingWindow();
                                        adjustInt22(7364);
                                    }
                                    appendText18(StringDecoder.decode("", ""));
                                    appendText19(StringDecoder.decode("", ""));
                                    adjustInt19(1430);
                                } else {
                                    // The delay comes from varMIntegralWallData, which at this
                                    // point is the cached task just assigned.
                                    TaskExecutor.getInstance().postToMainThreadDelayed(() -> {
                                        dispatchListener(IntegralWallManager.TYPE_OPEN);
                                        IntegralWallState.getInstance().showTipsFloatingWindow();
                                        appendText15(StringDecoder.decode("", ""));
                                        adjustInt20(8035);
                                    }, IntegralWallState.getInstance().varMIntegralWallData.mFloatTipDelayTime);
                                }
                            }
                        } else {
                            // With no cache to fall back to, the listener simply gets onClose.
                            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            dispatchListener(IntegralWallManager.TYPE_CLOSE);
                            adjustLong11(5024);
                            adjustInt21(8637);
                            adjustLong14(6290);
                            adjustLong16(1910);
                            adjustLong17(3587);
                        }
                    }

                    public String appendText(String sb) {
                        return sb + StringDecoder.decode("", "");
                    }

                    public String appendText15(String sb) {
                        return sb + StringDecoder.decode("", "");
                    }

                    public String appendText16(String sb) {
                        return sb + StringDecoder.decode("", "");
                    }

                    public String appendText17(String sb) {
                        return sb + StringDecoder.decode("", "");
                    }

                    public String appendText18(String sb) {
                        return sb + StringDecoder.decode("", "");
                    }

                    public String appendText19(String sb) {
                        return sb + StringDecoder.decode("", "");
                    }

                    public String appendText20(String sb) {
                        return sb + StringDecoder.decode("", "");
                    }

                    public int adjustInt4(int v) {
                        return v + 16561;
                    }

                    public long adjustLong8(long v) {
                        return v + 53532;
                    }

                    public long adjustLong9(long v) {
                        return v + 28170;
                    }

                    public long adjustLong10(long v) {
                        return v + 9800;
                    }

                    public int adjustInt19(int v) {
                        return v + 24962;
                    }

                    public int adjustInt13(int v) {
                        return v + 63339;
                    }

                    public long addCloseMillisA(long v) {
                        return v + 78694;
                    }

                    public long adjustLong11(long v) {
                        return v + 46084;
                    }

                    public long adjustLong12(long v) {
                        return v + 77698;
                    }

                    public int adjustInt14(int v) {
                        return v + 82900;
                    }

                    public int adjustInt15(int v) {
                        return v + 65827;
                    }

                    public int adjustInt16(int v) {
                        return v + 94440;
                    }

                    public int adjustInt22(int v) {
                        return v + 78685;
                    }

                    public long adjustLong13(long v) {
                        return v + 38917;
                    }

                    public int adjustInt17(int v) {
                        return v + 43599;
                    }

                    public int adjustInt18(int v) {
                        return v + 81646;
                    }

                    public long adjustLong14(long v) {
                        return v + 22150;
                    }

                    public int adjustInt20(int v) {
                        return v + 99027;
                    }

                    public int adjustInt21(int v) {
                        return v + 45273;
                    }

                    public long adjustLong15(long v) {
                        return v + 3578;
                    }

                    public int adjustInt11(int v) {
                        return v + 54041;
                    }

                    public long adjustLong16(long v) {
                        return v + 54652;
                    }

                    public long adjustLong17(long v) {
                        return v + 22857;
                    }

                    public int adjustInt23(int v) {
                        return v + 59440;
                    }

                    public long adjustLong18(long v) {
                        return v + 98790;
                    }
                });
    }

    /**
     * Clears the reward queue and per-task flags; it leaves varMIntegralWallData, the task type,
     * varMH5AlreadyComplete and the registration flag as they are.
     */
    public static void resetStatus() {
        IntegralWallState.getInstance().mRewardCallBackBeanList.clear();
        mExperienceRemainTime = 0;
        mIsSetIntegralAmount = false;
        mIsTaskIdSame = false;
        IconLoader.mIconIsDownLoadSuccess = false;
        IntegralWallState.getInstance().varMIsGameMainInterface = false;
        IntegralWallState.getInstance().varMIsPlaying = false;
        IntegralWallState.getInstance().varMIsInstallIng = false;

        IntegralWallState.getInstance().varMIsClickSmallFloatWindow = false;
        IntegralWallState.getInstance().varMIsShowFloatDialogWindow = false;
        IntegralWallState.getInstance().varMIsShowFloatOpenWindow = false;
    }

    /**
     * The host sets the total reward for the task; a positive amount replaces mRewardNum and
     * splits it with the same ratios and rounding as countIntegralWallAmount.
     */
    public static void setIntegralWallAmount(float wallAmount) {
        mIsSetIntegralAmount = true;
        LogFacade.d(TAG, StringDecoder.decode("", "") + wallAmount);
        // A matching task id wins over any amount passed in, so the cached total is kept.
        if (mIsTaskIdSame) {
            LogFacade.d(TAG, StringDecoder.decode("", ""));
            countIntegralWallAmount();
            return;
        }
        // Zero and negative amounts fall back to the stored mRewardNum; a NaN or infinite amount
        // passes this test and makes the BigDecimal constructor throw NumberFormatException.
        if (wallAmount <= 0.0f) {
            countIntegralWallAmount();
        } else {
            LogFacade.d(TAG, StringDecoder.decode("", "") + wallAmount);
            // Example: wallAmount 5 with ratio 0.125 gives 0.625, which HALF_UP rounds to 0.63.
            float installNum = IntegralWallState.getInstance().varMIntegralWallData.mPlayRewardNumRatio * wallAmount;
            BigDecimal b = new BigDecimal(Float.toString(installNum));
            float installNum2 = b.setScale(2, RoundingMode.HALF_UP).floatValue();
            float installClickNum = IntegralWallState.getInstance().varMIntegralWallData.mPlayClickRewardNumRatio * wallAmount;
            BigDecimal b2 = new BigDecimal(Float.toString(installClickNum));
            float installClickNum2 = b2.setScale(2, RoundingMode.HALF_UP).floatValue();

            float playNum = IntegralWallState.getInstance().varMIntegralWallData.mInstallRewardNumRatio * wallAmount;
            BigDecimal b3 = new BigDecimal(Float.toString(playNum));
            float playNum2 = b3.setScale(2, RoundingMode.HALF_UP).floatValue();
            float playClickNum = IntegralWallState.getInstance().varMIntegralWallData.mInstallClickRewardNumRatio * wallAmount;
            BigDecimal b4 = new BigDecimal(Float.toString(playClickNum));
            float playClickNum2 = b4.setScale(2, RoundingMode.HALF_UP).floatValue();

            float openDetailNum = IntegralWallState.getInstance().varMIntegralWallData.mOpenClickRewardNumRatio * wallAmount;
            BigDecimal b5 = new BigDecimal(Float.toString(openDetailNum));
            float openDetailNum2 = b5.setScale(2, RoundingMode.HALF_UP).floatValue();

            float openDetailFullNum = IntegralWallState.getInstance().varMIntegralWallData.mOpenRewardNumRatio * wallAmount;
            BigDecimal b6 = new BigDecimal(Float.toString(openDetailFullNum));
            float openDetailFullNum2 = b6.setScale(2, RoundingMode.HALF_UP).floatValue();
            LogFacade.d(TAG, StringDecoder.decode("", "") + installNum2 + StringDecoder.decode("", "") + installClickNum2
                    + StringDecoder.decode("", "") + playNum2 + StringDecoder.decode("", "") + playClickNum2 + StringDecoder.decode("", "") + openDetailNum2
                    + StringDecoder.decode("", "") + openDetailFullNum2);
            // wallAmount becomes the new mRewardNum, and the products are passed in the same order
            // as in countIntegralWallAmount.
            IntegralWallState.getInstance().varMIntegralWallData.updateData(wallAmount, playNum2, playClickNum2, installNum2, installClickNum2, openDetailFullNum2, openDetailNum2);
            IntegralWallState.getInstance().saveIntegralData();
        }
    }

    /**
     * Delegates entirely to IntegralWallState; closeIntegralWall is the step that removes this
     * dialog window again.
     */
    public static void showIntegralWallDialog(Activity activity) {
        IntegralWallState.getInstance().showDialogFloatingWindow();
    }
}
