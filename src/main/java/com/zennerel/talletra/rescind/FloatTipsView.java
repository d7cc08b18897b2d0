/*
 * Builds a floating tip card that advertises a task reward and opens the integral wall dialog when
 * tapped. The constructor inflates a layout into this view, initView finds the child views and
 * sets their backgrounds, and initMethod fills the icon, texts and click handlers from the shared
 * FloatingWindowManager data and starts two animations. The view registers with UpdateNotifier so
 * a later updateIcon call can show the app icon from the disk cache once it is available. Both the
 * click and close paths unregister the observer, stop the animations, optionally show the small
 * floating window, remove the tips window and report an event, each with its own code.
 */
package com.zennerel.talletra.rescind;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennerel.talletra.exoduses.usure.IntegralWallReporter;
import com.zennerel.talletra.kickee.squillas.UpdateNotifier;
import com.zennerel.talletra.kickee.squillas.ViewUpdateListener;
import com.zennerel.talletra.mnioid.THEEZAN;
import com.zennerel.talletra.souter.saxtubas.questers.FontProvider;
import com.zennerel.talletra.souter.saxtubas.questers.HandAnimationFactory;
import com.zennerel.talletra.souter.saxtubas.questers.ImageCacheUtils;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.ImageDecryptor;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.ResourceIdUtils;
import com.zennerel.talletra.volcan.IntegralWallManager;
import com.zennerel.talletra.woom.duetted.HashUtils;

import java.io.File;

import decoder.StringDecoder;

public class FloatTipsView extends LinearLayout implements ViewUpdateListener {
    private final Activity activity;
    private View clickArea;
    private TextView tipText;
    private TextView rewardText;
    private ImageView treasureIcon;
    private ImageView closeButton;
    private ImageView handImage;

    private RelativeLayout rootLayout;
    /**
     * Both animator fields are null whenever their animation is not running; the stop methods
     * reset them, and a null treasureAnimator is what ends its restart loop.
     */
    private AnimatorSet handAnimator;
    private AnimatorSet treasureAnimator;
    private THEEZAN iconImage;
    private ImageView bgLeft;
    private ImageView bgRight;
    private ImageView bgTop;
    private ImageView bgBottom;
    private ImageView bgCorner;
    /**
     * Set only after a cached bitmap is shown in iconImage, so initMethod and updateIcon stop
     * reading the cache file once it is true.
     */
    private boolean iconLoaded;

    public FloatTipsView(Activity context) {
        super(context);
        this.activity = context;
        // The layout is inflated into this view itself, so the findViewById calls in initView only
        // work after this line.
        LayoutInflater.from(context).inflate(ResourceIdUtils.getLayout(context, StringDecoder.decode("","" )), this);
        // initView must run before initMethod, which uses clickArea, closeButton, tipText and the
        // other views that initView assigns.
        initView(StringDecoder.decode("","" ),820468,StringDecoder.decode("","" ));
        initMethod(698159,StringDecoder.decode("","" ));
    }

    private void initView(String str, int i2, String str2) {
        // From here on this view receives updateIcon calls until clickFloatTips or closeFloatTips
        // removes it.
        UpdateNotifier.getInstance().registerObserver(this);
        // One typeface is shared by the reward text and the tip text.
        Typeface typeface = FontProvider.getTypeface(this.activity);
        this.clickArea = findViewById(ResourceIdUtils.getId(this.activity, StringDecoder.decode("","" )));
        this.iconImage = (THEEZAN) findViewById(ResourceIdUtils.getId(this.activity, StringDecoder.decode("","" )));
        this.rewardText = (TextView) findViewById(ResourceIdUtils.getId(this.activity, StringDecoder.decode("","" )));
        this.rewardText.setTypeface(typeface);
        this.tipText = (TextView) findViewById(ResourceIdUtils.getId(this.activity, StringDecoder.decode("","" )));
        this.tipText.setTypeface(typeface);
        this.treasureIcon = (ImageView) findViewById(ResourceIdUtils.getId(this.activity, StringDecoder.decode("","" )));
        this.closeButton = (ImageView) findViewById(ResourceIdUtils.getId(this.activity, StringDecoder.decode("","" )));
        this.handImage = (ImageView) findViewById(ResourceIdUtils.getId(this.activity, StringDecoder.decode("","" )));
        this.rootLayout = (RelativeLayout) findViewById(ResourceIdUtils.getId(this.activity, StringDecoder.decode("","" )));
        // The root, the treasure icon, the five background pieces, the close button and the hand
        // each get a drawable resource passed through ImageDecryptor instead of one set straight
        // from the layout.
        this.rootLayout.setBackground(ImageDecryptor.decryptImageDrawable(this.activity, ResourceIdUtils.getDrawable(this.activity, StringDecoder.decode("","" ))));
        this.treasureIcon.setBackground(ImageDecryptor.decryptImageDrawable(this.activity, ResourceIdUtils.getDrawable(this.activity, StringDecoder.decode("","" ))));
        this.bgLeft = (ImageView) findViewById(ResourceIdUtils.getId(this.activity, StringDecoder.decode("","" )));
        this.bgRight = (ImageView) findViewById(ResourceIdUtils.getId(this.activity, StringDecoder.decode("","" )));
        this.bgTop = (ImageView) findViewById(ResourceIdUtils.getId(this.activity, StringDecoder.decode("","" )));
        this.bgBottom = (ImageView) findViewById(ResourceIdUtils.getId(this.activity, StringDecoder.decode("","" )));
        this.bgCorner = (ImageView) findViewById(ResourceIdUtils.getId(this.activity, StringDecoder.decode("","" )));
        this.bgLeft.setBackground(ImageDecryptor.decryptImageDrawable(this.activity, ResourceIdUtils.getDrawable(this.activity, StringDecoder.decode("","" ))));
        this.bgRight.setBackground(ImageDecryptor.decryptImageDrawable(this.activity, ResourceIdUtils.getDrawable(this.activity, StringDecoder.decode("","" ))));
        this.bgTop.setBackground(ImageDecryptor.decryptImageDrawable(this.activity, ResourceIdUtils.getDrawable(this.activity, StringDecoder.decode("","" ))));
        this.bgBottom.setBackground(ImageDecryptor.decryptImageDrawable(this.activity, ResourceIdUtils.getDrawable(this.activity, StringDecoder.decode("","" ))));
        this.bgCorner.setBackground(ImageDecryptor.decryptImageDrawable(this.activity, ResourceIdUtils.getDrawable(this.activity, StringDecoder.decode("","" ))));
        this.closeButton.setBackground(ImageDecryptor.decryptImageDrawable(this.activity, ResourceIdUtils.getDrawable(this.activity, StringDecoder.decode("","" ))));
        this.handImage.setBackground(ImageDecryptor.decryptImageDrawable(this.activity, ResourceIdUtils.getDrawable(this.activity, StringDecoder.decode("","" ))));
    }

    private void initMethod(int i2, String str) {
        // If the icon download has already finished, the cached file is read now; otherwise the
        // placeholder drawable is shown and a later updateIcon can load the real icon.
        if (ImageCacheUtils.mIconIsDownLoadSuccess) {
            if (!this.iconLoaded) {
                readCacheOrDownloadPic(876391,StringDecoder.decode("","" ));
            }
        } else if (this.iconImage != null) {
            this.iconImage.setBackground(ImageDecryptor.decryptImageDrawable(this.activity, ResourceIdUtils.getDrawable(this.activity, StringDecoder.decode("","" ))));
        }
        // Only the tap area opens the wall; the close button takes the path that skips the dialog.
        this.clickArea.setOnClickListener(view -> clickFloatTips(StringDecoder.decode("","" )));
        this.closeButton.setOnClickListener(view -> closeFloatTips(StringDecoder.decode("","" ), StringDecoder.decode("","" )));
        this.tipText.setText(FloatingWindowManager.getInstance().varMIntegralWallData.mTipRewardNewDes);
        // The label joins a decoded prefix, the currency unit and the reward number with no
        // separator, so a unit of X and a number of 50 give the prefix followed by X50.
        StringBuilder rewardStr = new StringBuilder(StringDecoder.decode("","" ));
        rewardStr.append(FloatingWindowManager.getInstance().varMIntegralWallData.mCurrencyUnit);
        rewardStr.append(FloatingWindowManager.getInstance().varMIntegralWallData.mRewardNum);
        this.rewardText.setText(rewardStr.toString());
        // Both animations start as soon as the content is set, and keep running until a click or
        // close stops them.
        startHandAnimation(949330,StringDecoder.decode("","" ), 136671);
        startTreasureIconAni(820442, 790449);
    }


    @Override
    public void updateIcon() {
        // Reached through UpdateNotifier; once a bitmap has been shown it does nothing, so
        // repeated notifications do not reload the file.
        if (!this.iconLoaded) {
            readCacheOrDownloadPic(693459,StringDecoder.decode("","" ));
        }
    }

    private void readCacheOrDownloadPic(int i2, String str) {
        Bitmap imageBitMap;
        String str2 = FloatingWindowManager.getInstance().varMIntegralWallData.mAppIcon;
        // A null or empty icon URL leaves the icon as it is and iconLoaded false.
        if (!TextUtils.isEmpty(str2)) {
            // The file name is the MD5 of the icon URL plus a decoded suffix inside the cache
            // directory, so the same URL maps to the same cache file on every call.
            File imageFile = new File(ImageCacheUtils.getCachePath(this.activity) + File.separator + HashUtils.Md5(str2) + StringDecoder.decode("","" ));
            // A missing file changes nothing and leaves iconLoaded false, so a later updateIcon
            // call tries again.
            if (imageFile.exists()) {
                if ((imageBitMap = ImageCacheUtils.getImageBitMap(imageFile)) != null && this.iconImage != null) {
                    this.iconLoaded = true;
                    this.iconImage.setImageBitmap(imageBitMap);
                } else if (this.iconImage != null) {
                    this.iconImage.setBackground(ImageDecryptor.decryptImageDrawable(this.activity, ResourceIdUtils.getDrawable(this.activity, StringDecoder.decode("","" ))));
                }
            }
        }
    }

    private void startHandAnimation(int i2, String str, int i3) {
        // The reference is kept so stopHandAnimation can cancel the set built by the factory.
        this.handAnimator = HandAnimationFactory.getHandScaleAnimation(this.handImage);
        this.handAnimator.start();
    }

    private void startTreasureIconAni(int i2, int i3) {
        // First phase, 500 ms with acceleration: the icon narrows to 0.9 while it grows to 1.2
        // tall, then both return to 1.0.
        ObjectAnimator enlargeX = ObjectAnimator.ofFloat(this.treasureIcon, View.SCALE_X, 1.0f, 0.9f, 1.0f);
        enlargeX.setInterpolator(new AccelerateInterpolator());
        enlargeX.setDuration(500);
        ObjectAnimator enlargeY = ObjectAnimator.ofFloat(this.treasureIcon, View.SCALE_Y, 1.0f, 1.2f, 1.0f);
        enlargeY.setInterpolator(new AccelerateInterpolator());
        enlargeY.setDuration(500);
        // Second phase, 250 ms with the default interpolator, repeats the squash at half the
        // amplitude: 0.95 wide and 1.1 tall.
        ObjectAnimator reduceX = ObjectAnimator.ofFloat(this.treasureIcon, View.SCALE_X, 1.0f, 0.95f, 1.0f);
        reduceX.setDuration(250);
        ObjectAnimator reduceY = ObjectAnimator.ofFloat(this.treasureIcon, View.SCALE_Y, 1.0f, 1.1f, 1.0f);
        reduceY.setDuration(250);
        // The set is built only when none exists, so a call while the loop runs creates four new
        // animators that are never played.
        if (this.treasureAnimator == null) {
            this.treasureAnimator = new AnimatorSet();
            // enlargeX and enlargeY run together and reduceX with reduceY start after enlargeY
            // ends, so one pass takes 500 plus 250, or 750 ms.
            this.treasureAnimator.play(enlargeX).with(enlargeY);
            this.treasureAnimator.play(enlargeY).before(reduceX);
            this.treasureAnimator.play(reduceX).with(reduceY);
            this.treasureAnimator.addListener(new AnimatorListenerAdapter() {
                // Loops the animation with a short pause until it is stopped.
                @Override
                public void onAnimationEnd(Animator animator) {
                    if (FloatTipsView.this.treasureAnimator != null) {
                        // The first pass starts with no delay; every restart waits 200 ms, so
                        // later passes begin about 950 ms apart.
                        FloatTipsView.this.treasureAnimator.setStartDelay(200);
                        FloatTipsView.this.treasureAnimator.start();
                    }
                }
            });
            this.treasureAnimator.start();
        }
    }

    private void clickFloatTips(String str) {
        // The observer is removed first so no updateIcon arrives after the tips window is removed.
        UpdateNotifier.getInstance().removeObserver(this);
        stopHandAnimation(680321,StringDecoder.decode("","" ));
        stopTreasureIconAni(185787, 200678);
        // mShowFloat decides whether the small floating window is shown in place of the tip.
        if (FloatingWindowManager.getInstance().varMIntegralWallData.mShowFloat) {
            FloatingWindowManager.getInstance().showSmallFloatingWindow();
        }
        FloatingWindowManager.getInstance().removeFloatingTipsWindow();
        // Only this path opens the integral wall dialog before reporting.
        IntegralWallManager.showIntegralWallDialog(this.activity);
        // Reports event code 3 with the task id and an amount of zero; closeFloatTips sends code
        // 19 instead.
        IntegralWallReporter.reportIntegralWallData(3, FloatingWindowManager.getInstance().varMIntegralWallData.mTaskId, 0.0f);
    }

    private void closeFloatTips(String str, String str2) {
        UpdateNotifier.getInstance().removeObserver(this);
        stopHandAnimation(937439,StringDecoder.decode("","" ));
        stopTreasureIconAni(61983, 263786);
        if (FloatingWindowManager.getInstance().varMIntegralWallData.mShowFloat) {
            FloatingWindowManager.getInstance().showSmallFloatingWindow();
        }
        FloatingWindowManager.getInstance().removeFloatingTipsWindow();
        // Same steps as clickFloatTips minus the dialog, reported with code 19.
        IntegralWallReporter.reportIntegralWallData(19, FloatingWindowManager.getInstance().varMIntegralWallData.mTaskId, 0.0f);
    }

    private void stopHandAnimation(int i2, String str) {
        if (this.handAnimator != null) {
            this.handAnimator.cancel();
            // Clearing the field makes a second stop call do nothing.
            this.handAnimator = null;
        }
    }

    private void stopTreasureIconAni(int i2, int i3) {
        // Clears any view Animation as well; the AnimatorSet is cancelled separately below.
        this.treasureIcon.setAnimation(null);
        if (this.treasureAnimator != null) {
            // Cleared before cancelling so the end listener does not restart the loop.
            AnimatorSet animator = this.treasureAnimator;
            this.treasureAnimator = null;
            animator.cancel();
        }
    }

    /**
     * The play, experience time and install callbacks of ViewUpdateListener have no effect on this
     * view.
     */
    @Override
    public void updatePlayUI() {

    }

    @Override
    public void updatePlayExperienceTime(long j) {

    }

    @Override
    public void updateInstallUI() {

    }
}
