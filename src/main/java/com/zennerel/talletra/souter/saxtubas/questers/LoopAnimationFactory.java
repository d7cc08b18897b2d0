/*
 * Builds endlessly repeating view animations: a rotation that rocks ±15 degrees about a view's
 * centre, and paired X/Y scale pulses. Each animator in the returned AnimatorSet repeats forever,
 * so the caller must start the set and later cancel it.
 */
package com.zennerel.talletra.souter.saxtubas.questers;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

/** The integral wall's endless animations: the clock's wobble, the action button's pulse, the hand's tap. */
public class LoopAnimationFactory {

    public static Animation getRotateAnimation(Context context) {
        // The pivot is 0.5 of the view's own width and height, its centre; REVERSE with INFINITE
        // swings -15→15→-15, one full swing every 600 ms.
        RotateAnimation rotate = new RotateAnimation(-15f, 15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setRepeatMode(Animation.REVERSE);
        rotate.setRepeatCount(Animation.INFINITE);
        return rotate;
    }

    public static AnimatorSet getScaleAnimation(View view) {
        return scale(view, 1.1f, 800);
    }

    public static AnimatorSet getHandScaleAnimation(View view) {
        return scale(view, 0.8f, 500);
    }

    private static AnimatorSet scale(View view, float to, long duration) {
        AnimatorSet set = new AnimatorSet();
        // Each axis goes 1→to→1 within one duration, so every cycle ends at the original size
        // before it repeats; with to=1.1 and 800 ms the view grows 10% and back every 800 ms.
        set.playTogether(repeat(ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, to, 1f), duration),
                repeat(ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, to, 1f), duration));
        return set;
    }

    private static ObjectAnimator repeat(ObjectAnimator animator, long duration) {
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }
}
