/*
 * Shows one web page whose URL arrives in an intent, with a progress bar, a description overlay
 * and a back button. onCreate sets the layout, then initView finds and styles the views, then
 * initData reads the extras and builds BrowserView around the WebView before loading the URL.
 * initView must run first, because the builder takes the progress bar and WebView it finds. When a
 * load finishes, the overlay shows the description the first time only, and a global completion
 * flag is set. Back walks WebView history at most five times, and on restart after a redirect the
 * history is cleared and the URL reloaded after a delay.
 */
package com.zennerel.talletra.ramneek.gearbox.schrik;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zennerel.talletra.fueller.rabfak.niffered.ballasts.macaco.BaseActivity;
import com.zennerel.talletra.rescind.GlobalState;
import com.zennerel.talletra.softish.octant.TaskExecutor;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.ImageDecryptor;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.ResourceIdUtils;

public class WebPageActivity extends BaseActivity implements PageEventListener {

    /**
     * start writes these extra keys and initData reads them, so both sides use the same keys.
     */
    private static final String EXTRA_DESCRIPTION = StringLookup.Decoder.decode("", "");
    private static final String EXTRA_URL = StringLookup.Decoder.decode("", "");
    /**
     * This caps how many history steps back can take; backSteps counts them and is only ever
     * incremented.
     */
    private static final int MAX_BACK_STEPS = 5;
    private WebView webView;
    private BrowserView webHelper;
    private String   url;
    private String   description;
    private ViewGroup overlayView;
    private TextView descriptionView;
    private ProgressBar progressBar;
    /**
     * Becomes true once onFinishUrl has shown the overlay or the user has closed it, so a later
     * load does not show it again.
     */
    private boolean overlayDismissed = false;
    private int backSteps = 0;
    private LinearLayout contentLayout;

    private void initData(String destDir) {
        description = getIntent().getStringExtra(EXTRA_DESCRIPTION);
        url = getIntent().getStringExtra(EXTRA_URL);
        // This activity, as a PageEventListener, is passed as the finish callback.
        webHelper = new BrowserView.Builder()
                .setProgressBar(progressBar)
                .setView(webView)
                .setContext(this)
                .url(url)
                .setOverrideUrlLoad(false)
                .setFinishCallBack(this)
                .build();
        webView.loadUrl(url);
    }



    private void initView(int screenWidth) {
        ViewGroup parentView = findViewById(ResourceIdUtils.getId(this, StringLookup.Decoder.decode("", "")));
        // The top margin is set to the status bar height so the content sits below it; the cast
        // requires a FrameLayout parent.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) parentView.getLayoutParams();
        int statusBarHeight = ResourceIdUtils.getStatusBarHeight(this);
        params.topMargin = statusBarHeight;
        parentView.setLayoutParams(params);

        progressBar = findViewById(ResourceIdUtils.getId(this, StringLookup.Decoder.decode("", "")));
        webView = findViewById(ResourceIdUtils.getId(this, StringLookup.Decoder.decode("", "")));
        overlayView = findViewById(ResourceIdUtils.getId(this, StringLookup.Decoder.decode("", "")));
        descriptionView = findViewById(ResourceIdUtils.getId(this, StringLookup.Decoder.decode("", "")));

        LinearLayout overlayClose = findViewById(ResourceIdUtils.getId(this, StringLookup.Decoder.decode("", "")));
        findViewById(ResourceIdUtils.getId(this, StringLookup.Decoder.decode("", ""))).setBackground(ImageDecryptor.decryptImageDrawable(this,ResourceIdUtils.getDrawable(this, StringLookup.Decoder.decode("", ""))));
        // Closing the overlay also marks it dismissed, so onFinishUrl will not reopen it.
        overlayClose.setOnClickListener(v -> {
            overlayView.setVisibility(View.GONE);
            overlayDismissed = true;
        });
        ImageView back_bn = findViewById(ResourceIdUtils.getId(this, StringLookup.Decoder.decode("", "")));
        back_bn.setBackground(ImageDecryptor.decryptImageDrawable(this,ResourceIdUtils.getDrawable(this, StringLookup.Decoder.decode("", ""))));
        // The button goes through onBackPressed, so it shares the history limit.
        back_bn.setOnClickListener((v -> {
            onBackPressed();
        }));


    }


    public static void start(Context context, String url, String desc) {
        // A null context starts nothing.
        if (context == null) return;
        Intent intent = new Intent(context, WebPageActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_DESCRIPTION, desc);
        context.startActivity(intent);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Chooser results are forwarded to BrowserView, which initData creates during onCreate.
        webHelper.uploadFileResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // For example, after five goBack calls backSteps is 5, so the sixth press closes the
        // activity even if history remains.
        if (webView.canGoBack() && backSteps < MAX_BACK_STEPS) {
            webView.goBack();
            backSteps++;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIdUtils.getLayout(this, StringLookup.Decoder.decode("", "")));
        initView(183366);
        initData(StringLookup.Decoder.decode("", ""));
    }

    @Override
    public void onDestroy() {
        // The null check covers an activity destroyed before initData assigned webHelper.
        if (webHelper != null) {
            webHelper.destroy(webView);
        }
        super.onDestroy();
    }

    @Override
    public void onFinishUrl() {
        if (!overlayDismissed) {
            overlayView.setVisibility(View.VISIBLE);
            descriptionView.setText(description);
            overlayDismissed = true;
        }
        // This is set on every finished load, whether or not the overlay was shown.
        GlobalState.getInstance().varMH5AlreadyComplete = true;
    }

    @Override
    public void onTitleName(String title) {

    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Clearing history before reloading means that after the reload back leaves the activity
        // rather than returning to earlier pages. The load is posted to the main thread after 5 *
        // 1000 ms, which is five seconds.
        if (webHelper.getIsRedirected()) {
            webHelper.reset();
            webView.clearHistory();
            TaskExecutor.getInstance().postToMainThreadDelayed(()->{webView.loadUrl(url);} ,5 * 1000L);
        }
    }
}
