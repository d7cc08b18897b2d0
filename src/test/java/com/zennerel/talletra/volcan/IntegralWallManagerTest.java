/*
 * Exercises IntegralWallManager and IntegralWallFloatManager together. Registering a listener with
 * a host activity is tested. Loading a task is tested both when it is pulled and when the task
 * saved in PrefsStore is used. Splitting a reward amount is tested, along with paying queued
 * rewards when the activity returns to the front. The shared listener writes each callback as text
 * into events, so each test compares an ordered list. setUp resets the static registration flag,
 * the float manager's singleton fields and the saved task before each test. Lifecycle moves go
 * through an ActivityController, and the main looper is idled or advanced so posted and delayed
 * work runs.
 */
package com.zennerel.talletra.volcan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.zennerel.talletra.acoin.spilths.PrefsStore;
import com.zennerel.talletra.beslaver.diedric.IntegralWallListener;
import com.zennerel.talletra.fluted.baches.LibraryInitializer;
import com.zennerel.talletra.rescind.IntegralWallFloatManager;
import com.zennerel.talletra.schmelze.gettable.slalomed.exocarps.IntegralTaskData;
import com.zennerel.talletra.schmelze.gettable.slalomed.exocarps.RewardEvent;
import com.zennerel.talletra.schmelze.gettable.slalomed.exocarps.RewardInfo2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import decoder.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class IntegralWallManagerTest {

    /**
     * Ordered log of listener callbacks; reward entries hold the type, task id and amount, for
     * example "reward 2 t1 0.25".
     */
    private final List<String> events = new ArrayList<>();
    private final IntegralWallListener listener = new IntegralWallListener() {
        @Override
        public void onReward(int type, RewardInfo2 rewardInfo) {
            events.add("reward " + type + " " + rewardInfo.getTaskId() + " " + rewardInfo.getRewardMoney());
        }

        @Override
        public void onLoadSuccess() {
            events.add("load");
        }

        @Override
        public void onClose() {
            events.add("close");
        }

        @Override
        public void onDisplayed() {
            events.add("displayed");
        }
    };
    private ActivityController<Activity> controller;
    private IntegralWallFloatManager state;

    @Before
    public void setUp() {
        LibraryInitializer.init(RuntimeEnvironment.getApplication());
        // Deletes the entry under which the tests save and read back the task, so no cached task
        // carries over.
        PrefsStore.get(StringDecoder.decode("", "")).edit().remove(StringDecoder.decode("", "")).commit();
        // The tests share static and singleton state, so it is reset here by hand.
        IntegralWallManager.mIsRegisterListener = false;
        state = IntegralWallFloatManager.getInstance();
        state.varMIsRegisterLifeCycle = false;
        state.varMCurrentDoingTaskType = 0;
        state.mRewardCallBackBeanList.clear();
        // setup creates, starts and resumes the activity, so later lifecycle moves begin with it
        // in the front.
        controller = Robolectric.buildActivity(Activity.class).setup();
    }

    /** The host's first registration only clears the first-enter flag; then a pulled task falls back to the cache. */
    @Test
    public void firstRegistrationLoadsNothingThenAFailedPullFallsBackToTheSavedTask() {
        // On this first registration the test expects no callback, and the lifecycle flag stays
        // false.
        IntegralWallManager.registerIntegralWallListener(controller.get(), listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.isEmpty());
        assertFalse(state.varMIsRegisterLifeCycle);

        // A start time of now keeps the saved copy from counting as expired.
        state.varMIntegralWallData = task(System.currentTimeMillis());
        state.saveIntegralData();
        // Clearing the held task makes loadIntegralTask pull one; the pull fails, so the saved
        // task is used, giving load and task t1.
        state.varMIntegralWallData = null;
        IntegralWallManager.loadIntegralTask(1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("load"), events);
        assertEquals("t1", state.varMIntegralWallData.mTaskId);
    }

    @Test
    public void anExpiredSavedTaskIsDroppedAndTheWallCloses() {
        IntegralWallManager.registerIntegralWallListener(controller.get(), listener);
        // Started 1801 seconds before now; the test expects a saved task this old to be treated as
        // expired.
        state.varMIntegralWallData = task(System.currentTimeMillis() - 1801 * 1000L);
        state.saveIntegralData();

        IntegralWallManager.loadIntegralTask(1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("close"), events);
        // The saved entry is expected to be removed as well as the wall closed.
        assertNull(PrefsStore.get(StringDecoder.decode("", "")).getSerializable(StringDecoder.decode("", ""), null));
    }

    @Test
    public void theHostsAmountIsSplitByTheRatiosRoundedToCentsAndSaved() {
        IntegralTaskData data = task(0);
        data.mInstallRewardNumRatio = 0.3333f;
        data.mInstallClickRewardNumRatio = 0.1667f;
        data.mPlayRewardNumRatio = 0.25f;
        data.mPlayClickRewardNumRatio = 0.125f;
        data.mOpenRewardNumRatio = 0.6f;
        data.mOpenClickRewardNumRatio = 0.0125f;
        state.varMIntegralWallData = data;

        // Each part is the amount times its ratio, rounded to cents: 10 × 0.3333 = 3.333 gives
        // 3.33, 10 × 0.1667 = 1.667 gives 1.67, and 10 × 0.0125 = 0.125 gives 0.13.
        IntegralWallManager.setIntegralWallAmount(10f);

        // Read back from PrefsStore, which shows the split is saved and not only held in memory.
        IntegralTaskData saved = (IntegralTaskData) PrefsStore.get(StringDecoder.decode("", "")).getSerializable(StringDecoder.decode("", ""), null);
        assertEquals(10f, saved.mRewardNum, 0f);
        assertEquals(3.33f, saved.mInstallRewardNum, 0f);
        assertEquals(1.67f, saved.mInstallClickRewardNum, 0f);
        assertEquals(2.5f, saved.mPlayRewardNum, 0f);
        assertEquals(1.25f, saved.mPlayClickRewardNum, 0f);
        assertEquals(6f, saved.mOpenRewardNum, 0f);
        assertEquals(0.13f, saved.mOpenClickRewardNum, 0f);
    }

    /** Clicks queue their rewards; they reach the host, with their codes, when the game comes back to the front. */
    @Test
    public void comingBackFromTheBackgroundPaysTheQueuedClickRewards() {
        showTask();
        // The second argument becomes the type in onReward, as the expected entries show.
        state.mRewardCallBackBeanList.add(new RewardEvent(reward(0.5f), 1, 10));
        state.mRewardCallBackBeanList.add(new RewardEvent(reward(0.25f), 2, 11));

        // Stopping and then restarting the activity takes the host to the background and back.
        controller.pause().stop();
        controller.start().resume();
        // After two seconds the test expects both rewards, the last one queued paid first, and the
        // queue empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(List.of("reward 2 t1 0.25", "reward 1 t1 0.5"), events);
        assertTrue(state.mRewardCallBackBeanList.isEmpty());
        // The test also expects both click flags on the task to be set after the payout.
        assertTrue(state.varMIntegralWallData.mIsClickInstall && state.varMIntegralWallData.mIsClickRegister);
    }

    @Test
    public void leavingAndComingBackTwiceWithinTheNoticeDelayPaysEachQueuedRewardOnce() {
        showTask();
        state.mRewardCallBackBeanList.add(new RewardEvent(reward(0.5f), 1, 10));

        controller.pause().stop();
        controller.start().resume();
        // The second return falls within the notice delay, and the queued reward must still be
        // paid only once.
        controller.pause().stop();
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(List.of("reward 1 t1 0.5"), events);
        assertTrue(state.mRewardCallBackBeanList.isEmpty());
    }

    @Test
    public void comingBackTwiceWithinTheNoticeDelayAfterTheInstallPaysTheInstallOnce() {
        showTask();
        // Uses the test app's own package name, so the package manager reports it as installed.
        state.varMIntegralWallData.mAppPackageName = controller.get().getPackageName();
        state.varMIntegralWallData.mInstallRewardNum = 2f;
        // Marks type 1 as the task in progress; together with the installed package, this leads to
        // the type 4 payout of 2.0 that the test expects.
        state.varMCurrentDoingTaskType = 1;

        controller.pause().stop();
        controller.start().resume();
        controller.pause().stop();
        controller.start().resume();
        // Four seconds lets the delayed install notice run after both returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertEquals(List.of("reward 4 t1 2.0"), events);
        assertTrue(state.varMIntegralWallData.mIsAlreadyInstall);
    }

    /** A task loaded and shown to the host, with the events so far cleared. */
    private void showTask() {
        IntegralWallManager.registerIntegralWallListener(controller.get(), listener);
        state.varMIntegralWallData = task(System.currentTimeMillis());
        state.saveIntegralData();
        IntegralWallManager.loadIntegralTask(1);
        shadowOf(Looper.getMainLooper()).idle();
        events.clear();
    }

    /**
     * Builds task t1; startTime alone decides whether its saved copy counts as expired in these
     * tests.
     */
    private static IntegralTaskData task(long startTime) {
        IntegralTaskData data = new IntegralTaskData();
        data.mTaskId = "t1";
        data.mShowFloat = false;
        data.mTaskStartTime = startTime;
        return data;
    }

    private static RewardInfo2 reward(float money) {
        RewardInfo2 info = new RewardInfo2();
        info.setTaskId("t1");
        info.setRewardMoney(money);
        return info;
    }
}
