/*
 * Holds the shared state of an integral wall in one static instance: the registered activity and
 * listener, the current task, queued reward events and status flags. It also adds and removes five
 * kinds of overlay views on that activity's content frame. Every show and remove call posts its
 * work through TaskExecutor's main-thread runner, so the view changes run on the main thread
 * whichever thread calls them. Each window has a field that is non-null only while its view is
 * attached. A show call does nothing if that field is set or no activity is registered, and a
 * remove call detaches the view and clears the field.
 */
package com.zennerel.talletra.rescind;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zennerel.talletra.acoin.spilths.PrefsStore;
import com.zennerel.talletra.beslaver.diedric.IntegralWallListener;
import com.zennerel.talletra.schmelze.gettable.slalomed.exocarps.IntegralTaskData;
import com.zennerel.talletra.schmelze.gettable.slalomed.exocarps.RewardEvent;
import com.zennerel.talletra.softish.octant.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

import decoder.StringDecoder;

/**
 * State of the integral wall (registered activity and listener, current task, queued click rewards, flags)
 * and the manager of its windows, which it shows on the registered activity's content view.
 */
public class IntegralWallFloatManager {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final IntegralWallFloatManager INSTANCE = new IntegralWallFloatManager();

    /**
     * Every window is added to this activity's content frame, so it must be set before any show
     * call, or the shows do nothing.
     */
    public Activity varMActivity;
    public IntegralTaskData varMIntegralWallData;
    public IntegralWallListener varMJkIntegralWallListener;
    public final List<RewardEvent> mRewardCallBackBeanList = new ArrayList<>();

    /** 1 install, 2 play, 3 H5 page, 4 play an older downloaded task. */
    public int varMCurrentDoingTaskType;
    /**
     * Used as a raw pixel value for the small and open windows, unlike the tip margins, which are
     * converted from dp.
     */
    public int varMMarginBottom;
    public boolean varMIsGameMainInterface;
    public boolean varMIsPlaying;
    public boolean varMH5AlreadyComplete;
    public boolean varMIsShowFloatDialogWindow;
    public boolean varMIsShowFloatOpenWindow;
    /**
     * Read by sideGravity to pin the small and open windows to the start or end edge.
     */
    public boolean varMIsNearestLeft;
    public boolean varMIsRegisterLifeCycle;
    public boolean varMIsInstallIng;
    public boolean varMIsClickSmallFloatWindow;
    /** Whether a float has been shown once; the ad listeners read it before pulling a task. */
    public boolean varMFloatIsShow;

    /**
     * A non-null field marks that window as attached and blocks a second show.
     */
    private View smallFloatView;
    private View openWindow;
    private View dialogWindow;
    private View tipsWindow;
    private View downloadedTipsWindow;

    public static IntegralWallFloatManager getInstance() {
        return INSTANCE;
    }

    /** Persists the current task where {@code IntegralWallManager.loadIntegralTask} reads it back. */
    public void saveIntegralData() {
        if (varMIntegralWallData != null) {
            // Nothing is written when there is no current task; apply commits the change in the
            // background.
            PrefsStore.get(StringDecoder.decode("", "")).edit().putSerializable(StringDecoder.decode("", ""), varMIntegralWallData).apply();
        }
    }

    public void showSmallFloatingWindow() {
        // The null check and the assignment both run inside the posted action, so two show calls
        // in a row add only one view, because the second sees the field already set.
        onMain(() -> {
            if (smallFloatView == null && varMActivity != null) {
                smallFloatView = attach(new SmallFloatView(varMActivity), sideGravity() | Gravity.BOTTOM, 0, varMMarginBottom);
                // Only this window and the tips window set the flag; the open and dialog windows
                // leave it as it is.
                varMFloatIsShow = true;
            }
        });
    }

    public void removeSmallFloatingWindow() {
        // detach always returns null, so the field is cleared even when the view had already lost
        // its parent.
        onMain(() -> smallFloatView = detach(smallFloatView));
    }

    public void showOpenFloatingWindow() {
        onMain(() -> {
            if (openWindow == null && varMActivity != null) {
                openWindow = attach(new FloatOpenWindowView(varMActivity), sideGravity() | Gravity.BOTTOM, 0, varMMarginBottom);
            }
        });
    }

    public void removeFloatingOpenWindow() {
        onMain(() -> openWindow = detach(openWindow));
    }

    public void showDialogFloatingWindow() {
        onMain(() -> {
            if (dialogWindow == null && varMActivity != null) {
                // The dialog covers the activity: its outer frame swallows the clicks meant for the game below
                dialogWindow = new IntegralWallView(varMActivity);
                content().addView(dialogWindow, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        });
    }

    public void removeDialogFloatingWindow() {
        onMain(() -> dialogWindow = detach(dialogWindow));
    }

    public void showTipsFloatingWindow() {
        onMain(() -> {
            // The tips window also needs the current task, since its position and margin come from
            // the task.
            if (tipsWindow == null && varMActivity != null && varMIntegralWallData != null) {
                tipsWindow = attachTip(new FloatTipsView(varMActivity), varMIntegralWallData.mFloatTipLocation, varMIntegralWallData.mFloatTipMargin);
                varMFloatIsShow = true;
            }
        });
    }

    public void removeFloatingTipsWindow() {
        onMain(() -> tipsWindow = detach(tipsWindow));
    }

    public void showDownloadedTipsWindow() {
        onMain(() -> {
            if (downloadedTipsWindow == null && varMActivity != null && varMIntegralWallData != null) {
                downloadedTipsWindow = attachTip(new RIGHTIST(varMActivity), varMIntegralWallData.mDownloadedTipLocation, varMIntegralWallData.mDownloadedTipMargin);
            }
        });
    }

    public void removeDownloadedTipsWindow() {
        onMain(() -> downloadedTipsWindow = detach(downloadedTipsWindow));
    }

    private int sideGravity() {
        return varMIsNearestLeft ? Gravity.START : Gravity.END;
    }

    /** Tips span the width, at the top (location 1) or the bottom, the margin in dp from that edge. */
    private View attachTip(View view, int location, int marginDp) {
        // Converts dp to pixels with the screen density and truncates the result: 10 dp at density
        // 2.0 gives 20 px, and 5 dp at density 1.5 gives 7.5, which becomes 7.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginDp, varMActivity.getResources().getDisplayMetrics());
        // Any location other than 1, including 0, places the tip at the bottom.
        return location == 1
                ? attach(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, margin, 0)
                : attach(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, margin);
    }

    private View attach(View view, int gravity, int topMargin, int bottomMargin) {
        // The gravity on these FrameLayout params decides which edge the view sits against, and
        // only that edge's margin matters.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        params.topMargin = topMargin;
        params.bottomMargin = bottomMargin;
        content().addView(view, params);
        return view;
    }

    private ViewGroup content() {
        // Views added to this frame draw above the activity's own layout, and later additions draw
        // above earlier ones.
        return varMActivity.findViewById(android.R.id.content);
    }

    private static View detach(View view) {
        // A view with no ViewGroup parent is not touched, and the caller's reference is still
        // dropped.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return null;
    }

    private static void onMain(Runnable action) {
        TaskExecutor.getInstance().executeOnMainThread(action);
    }
}
