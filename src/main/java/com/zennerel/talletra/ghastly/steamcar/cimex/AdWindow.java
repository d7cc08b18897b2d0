/*
 * Puts one view over an Activity as a full-size child of its window's decor view and takes it off
 * again. setContentView must come before show or dismiss.
 */
package com.zennerel.talletra.ghastly.steamcar.cimex;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * An overlay over an Activity's content that shows one view.
 */
public final class AdWindow {
    private final Activity mActivity;
    private View mContentView;

    private AdWindow(Activity activity) {
        mActivity = activity;
    }

    public static AdWindow with(Activity activity) {
        return new AdWindow(activity);
    }

    /**
     * The flag is ignored.
     */
    public AdWindow setDebug(boolean debug) {
        return this;
    }

    public AdWindow setContentView(View view) {
        mContentView = view;
        return this;
    }

    public void show() {
        // Adding a view that already has a parent would throw, so a repeated show does nothing.
        if (mContentView.getParent() == null) {
            ((ViewGroup) mActivity.getWindow().getDecorView()).addView(mContentView,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        // Removes the view from whatever parent holds it, so calling dismiss twice is harmless.
        if (mContentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mContentView.getParent()).removeView(mContentView);
        }
    }
}
