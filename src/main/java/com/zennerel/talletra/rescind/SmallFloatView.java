/*
 * Floating draggable widget inside an activity: a drag moves it with the finger, release slides it
 * to the nearer side edge through MoveAnimator, and a short tap replaces it with the open floating
 * window. Placement state is shared with the FloatingWindowManager singleton, which receives the
 * nearest-side flag, the click flag and the bottom margin, and whose flags choose which of the two
 * arrows is visible. updateScreenSize must run before any position math, since varMScreenWidth and
 * screenHeight start at zero; onTouchEvent calls it on each ACTION_DOWN.
 */
package com.zennerel.talletra.rescind;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zennerel.talletra.softish.octant.TaskExecutor;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.HandlerUtils;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.ResourceIdUtils;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.ImageDecryptor;

import decoder.StringDecoder;

public class SmallFloatView extends FrameLayout {

    /**
     * Range for the view's left edge: container width minus this view's width, so 0 is flush left
     * and this value flush right.
     */
    protected int varMScreenWidth;

    private ImageView background;
    private ImageView leftArrow;
    private ImageView rightArrow;

    private final Activity activity;
    private long touchDownTime;
    protected MoveAnimator varMMoveAnimator;

    private int screenHeight;

    private static final int CLICK_THRESHOLD_MS = 100; // Touches shorter than this are treated as clicks, longer ones as drags

    public SmallFloatView(@NonNull Context context) {
        super(context);

        // The cast requires an Activity; any other context throws ClassCastException here.
        activity = (Activity) context;
        // The layout is inflated into this view itself, so the findViewById calls in init find its
        // children.
        inflate(context, ResourceIdUtils.getLayout(context, StringDecoder.decode("", "")), this);
        init(647481);
    }


    /**
     * <p>
     * Initialisation part
     **/
    private void init(int flr) {
        varMMoveAnimator = new MoveAnimator();
        background = findViewById(ResourceIdUtils.getId(activity, StringDecoder.decode("", "")));
        leftArrow = findViewById(ResourceIdUtils.getId(activity, StringDecoder.decode("", "")));
        rightArrow = findViewById(ResourceIdUtils.getId(activity, StringDecoder.decode("", "")));

        background.setBackground(ImageDecryptor.decryptImageDrawable(activity, ResourceIdUtils.getDrawable(activity, StringDecoder.decode("", ""))));
        leftArrow.setBackground(ImageDecryptor.decryptImageDrawable(activity, ResourceIdUtils.getDrawable(activity, StringDecoder.decode("", ""))));
        rightArrow.setBackground(ImageDecryptor.decryptImageDrawable(activity, ResourceIdUtils.getDrawable(activity, StringDecoder.decode("", ""))));

        // Arrows are only set when the manager's red-tip setting is on; otherwise they keep the
        // layout's visibility. Near the left edge only the right arrow shows, near the right only
        // the left one, and both hide once the small window has been clicked.
        if (FloatingWindowManager.getInstance().varMIntegralWallData.mShowRedTip) {
            if (FloatingWindowManager.getInstance().varMIsNearestLeft) {
                if (FloatingWindowManager.getInstance().varMIsClickSmallFloatWindow) {
                    leftArrow.setVisibility(GONE);
                    rightArrow.setVisibility(GONE);
                } else {
                    leftArrow.setVisibility(GONE);
                    rightArrow.setVisibility(VISIBLE);
                }
            } else {
                if (FloatingWindowManager.getInstance().varMIsClickSmallFloatWindow) {
                    leftArrow.setVisibility(GONE);
                    rightArrow.setVisibility(GONE);
                } else {
                    leftArrow.setVisibility(VISIBLE);
                    rightArrow.setVisibility(GONE);
                }
            }
        }
    }

    private void move(float floatX, float yFloat) {
        // Offsets are added to the current position, so callers pass distances, not target
        // coordinates.
        setX(getX() + floatX);
        setY(getY() + yFloat);
    }

    /**
     * Cancels any queued animation step so a new drag is not pulled back toward the old target.
     */
    private void stopMoveAnimator(String string,int f) {
        if (varMMoveAnimator != null) {
            varMMoveAnimator.stop();
        }
    }


    /**
     * Moves the view step by step towards its destination over 500 ms.
     */
    public class MoveAnimator implements Runnable {
        private void stop() {
            // Removes queued posts of this runnable from the shared handler, which ends the
            // animation loop.
            HandlerUtils.getGlobalHandler().removeCallbacks(this);
        }

        public String suffixOne(String data){
            return data+StringDecoder.decode("","");
        }

        public String suffixTwo(String data){
            return data+StringDecoder.decode("","");
        }

        private float destinationX;
        private float destinationY;
        private long startingTime;

        @Override
        public void run() {
            // Stops without reposting once the view is detached, so the loop ends when the window
            // is removed.
            if (getRootView() == null || getRootView().getParent() == null) {
                suffixOne(StringDecoder.decode("", ""));
                adjustThree(4548);
                adjustOne(8403);
                return;
            }

            // Fraction of the 500 ms elapsed, capped at 1; each step covers that fraction of the
            // remaining distance, so motion eases in. Example: at 250 ms with 200 px left the view
            // moves 100 px; at 500 ms or later it moves the whole rest.
            float calMethod = Math.min(1f, (float) (System.currentTimeMillis() - startingTime) / 500);
            float floatX = (destinationX - getX()) * calMethod;
            float yFloat = (destinationY - getY()) * calMethod;

            moveView(SmallFloatView.this, floatX, yFloat);

            adjustTwo(6251);
            suffixTwo(StringDecoder.decode("",""));
            adjustLong(4777L);
            // Reposting until the fraction reaches 1 gives one step per handler turn; at 1 the
            // view sits on the target and the loop stops.
            if (calMethod < 1) {
                HandlerUtils.getGlobalHandler().post(this);
            }
        }

        public void start(float x, float y) {
            this.destinationX = x;
            this.destinationY = y;
            // The clock restarts here, so the 500 ms run counts from this call.
            startingTime = System.currentTimeMillis();
            HandlerUtils.getGlobalHandler().post(this);
        }

        public int adjustOne(int add){
            return add+57612;
        }

        public int adjustTwo(int add){
            return add+83356;
        }

        public long adjustLong(long add){
            return add+68675L;
        }

        public int adjustThree(int add){
            return add+55289;
        }
    }

    private float viewStartX;
    private float viewStartY;
    private float touchStartRawX;
    private float touchStartRawY;

    private void updateViewPosition(MotionEvent mMoveEvent) {
        // X follows the finger freely; only Y is clamped, and only at the bottom.
        setX(viewStartX + mMoveEvent.getRawX() - touchStartRawX);

        float yPosition = viewStartY + mMoveEvent.getRawY() - touchStartRawY;

        // Keeps the bottom edge inside screenHeight while the top is not limited. Example:
        // screenHeight 2000, height 150, a wanted 1900 becomes 1850.
        if (yPosition > screenHeight - getHeight()) {
            yPosition = screenHeight - getHeight();
        }
        // Gap between the view's bottom and the container bottom; at the clamp above it is 0.
        FloatingWindowManager.getInstance().varMMarginBottom = (int) (screenHeight - yPosition - getHeight());
        setY(yPosition);
    }

    /**
     * <p>Stores whether the view is in the left half of its range and shows the matching arrow</p>
     */
    public boolean isNearestLeft() {
        // Compares the view's left edge with half the range: a range of 900 gives middle 450, so x
        // 449 counts as left and 450 as right.
        int middle = varMScreenWidth / 2;
        FloatingWindowManager.getInstance().varMIsNearestLeft = getX() < middle;

        if (FloatingWindowManager.getInstance().varMIsNearestLeft) {
            if (FloatingWindowManager.getInstance().varMIsClickSmallFloatWindow) {
                leftArrow.setVisibility(GONE);
                rightArrow.setVisibility(GONE);
            } else {
                leftArrow.setVisibility(GONE);
                rightArrow.setVisibility(VISIBLE);
            }
        } else {
            if (FloatingWindowManager.getInstance().varMIsClickSmallFloatWindow) {
                leftArrow.setVisibility(GONE);
                rightArrow.setVisibility(GONE);
            } else {
                leftArrow.setVisibility(VISIBLE);
                rightArrow.setVisibility(GONE);
            }
        }
        return FloatingWindowManager.getInstance().varMIsNearestLeft;
    }

    /**
     * <P>Identifying Clicks for Floating Window</P>
     */
    public boolean isOnClickEvent() {
        // Measured from ACTION_DOWN, so at ACTION_UP any touch shorter than 100 ms counts as a
        // tap, however far it moved.
        return (System.currentTimeMillis() - touchDownTime) < CLICK_THRESHOLD_MS;
    }

    /**
     * <p>Moves the view to the nearest side edge</p>
     */
    public void moveToPhoneEdge() {
        float moveTo;
        moveTo = isNearestLeft() ? 0 : varMScreenWidth;

        // Y is clamped to 0 through screenHeight minus height, so the slide also brings the view
        // fully on screen vertically.
        varMMoveAnimator.start(moveTo, Math.min(Math.max(0, getY()), screenHeight - getHeight()));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent mMotionEvent) {
        if (mMotionEvent == null)
            return false;

        switch (mMotionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops any running slide so the drag starts from the view's current spot.
                stopMoveAnimator(StringDecoder.decode("",""),476873);
                viewStartX = getX();
                viewStartY = getY();
                touchStartRawX = mMotionEvent.getRawX();
                touchStartRawY = mMotionEvent.getRawY();
                touchDownTime = System.currentTimeMillis();
                // Sizes are refreshed on each touch, so later moves and the release use the
                // container's current size.
                updateScreenSize();
                break;


            case MotionEvent.ACTION_MOVE:
                updateViewPosition(mMotionEvent);
                break;

            case MotionEvent.ACTION_UP:
                // The final position is applied before the edge is chosen, so the slide starts
                // where the finger lifted.
                updateViewPosition(mMotionEvent);
                moveToPhoneEdge();

                if (isOnClickEvent()) {
                    // Set before the swap, so a newly built small view hides both arrows in init.
                    FloatingWindowManager.getInstance().varMIsClickSmallFloatWindow = true;
                    // Removing this window and showing the open one run through TaskExecutor
                    // rather than inside the touch handler.
                    TaskExecutor.getInstance()
                            .execute(() -> {
                        FloatingWindowManager.getInstance().removeSmallFloatingWindow();
                        FloatingWindowManager.getInstance().showOpenFloatingWindow();
                    });
                }
                break;
        }
        // Every event is consumed, including actions not handled above such as ACTION_CANCEL.
        return true;
    }

    /**
     * <p>Recalculates the horizontal range and the screen height from the parent,
     * or from the display metrics when there is no parent</p>
     */
    public void updateScreenSize() {
        View smallOpenFloatingView = (ViewGroup) getParent();
        if (smallOpenFloatingView != null) {
            varMScreenWidth = smallOpenFloatingView.getWidth() - getWidth();
            screenHeight = smallOpenFloatingView.getHeight();
        } else {
            // Without a parent the display metrics are used, which describe the whole display
            // rather than a container.
            varMScreenWidth = activity.getResources().getDisplayMetrics().widthPixels - getWidth();
            screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        }
    }


    /**
     * Static entry used by MoveAnimator to apply one relative step to the given view.
     */
    public static void moveView(SmallFloatView floatView, float xFloat, float yFloat) {
        floatView.move(xFloat, yFloat);
    }
}
