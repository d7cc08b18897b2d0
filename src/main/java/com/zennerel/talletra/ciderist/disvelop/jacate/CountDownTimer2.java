/*
 * Counts down on the main thread with one runnable that reposts itself through a handler shared by
 * every instance. start fixes an end time from elapsedRealtime, and each run measures what is left
 * against it, so late runs do not push the finish back.
 */
package com.zennerel.talletra.ciderist.disvelop.jacate;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A restartable countdown whose callbacks run on the main thread.
 */
public class CountDownTimer2 {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private long mMillisInFuture;
    private long mCountdownInterval = 1000;
    private CountDownListener mListener;
    private long mStopTimeInFuture;
    /**
     * True until start and again after finish or cancel; every queued run checks it first.
     */
    private boolean mCancelled = true;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mCancelled) {
                return;
            }
            long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                mCancelled = true;
                if (mListener != null) {
                    mListener.onFinish();
                }
            } else if (millisLeft < mCountdownInterval) {
                HANDLER.postDelayed(this, millisLeft);
            } else {
                if (mListener != null) {
                    mListener.onTick(millisLeft);
                }
                // The listener may cancel inside onTick, and then no new run is posted.
                if (!mCancelled) {
                    HANDLER.postDelayed(this, mCountdownInterval);
                }
            }
        }
    };

    public void setMillisInFuture(long millisInFuture) {
        mMillisInFuture = millisInFuture;
    }

    public void setCountdownInterval(long countdownInterval) {
        mCountdownInterval = countdownInterval;
    }

    public void setCountDownListener(CountDownListener listener) {
        mListener = listener;
    }

    public void start() {
        // Clears any pending run, so calling start again restarts instead of running two
        // countdowns.
        cancel();
        mCancelled = false;
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        if (mListener != null) {
            mListener.onStart();
        }
        HANDLER.post(mTick);
    }

    public void cancel() {
        mCancelled = true;
        HANDLER.removeCallbacks(mTick);
    }
}
