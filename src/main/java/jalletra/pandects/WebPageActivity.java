/*
 * Shows a page whose URL is passed in EXTRA_URL, in a WebView with a close button. start builds
 * the intent; onCreate finishes at once when the extra is missing, otherwise it inflates the
 * layout, stores the URL and calls initView to set up and load the WebView. Back key presses step
 * back through the WebView's history before reaching the activity. onDestroy detaches and destroys
 * the WebView.
 */
package jalletra.pandects;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import base.BaseActivity;

import com.talletra.merge.fun.avatar.R;

import java.util.HashMap;

import rettery.remend.yarramen.cowpoke.AppContext;

import text.StringLookup;

import soltaNix.BitmapLoader;

public class WebPageActivity extends BaseActivity {
    public static final String EXTRA_URL = StringLookup.decode("", "");
    public WebView webView;
    public String url;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebPageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    public final void initView(int fc, int adc) {
        final ImageView closeButton = findViewById(R.id.ngAERlGMTVmn);
        closeButton.setImageDrawable(BitmapLoader.getDrawable(AppContext.getContext(), R.mipmap.aMVrVliiGaV));
        closeButton.setOnClickListener(v -> finish());
        webView = findViewById(R.id.anaRIGnll);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        settings.setDefaultTextEncodingName(StringLookup.decode("", ""));
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setLongClickable(true);
        // Returning true consumes long presses, which suppresses the WebView's default long-press
        // handling.
        webView.setOnLongClickListener(v -> true);
        webView.setOnKeyListener((v, keyCode, event) -> onWebKey(v, keyCode, event));
        HashMap<String, String> extraHeader = new HashMap<>();
        // The header map is empty, so no extra request headers are sent.
        webView.loadUrl(url, extraHeader);
    }

    /**
     * A back key-down is consumed only while the WebView has history. Otherwise false passes the
     * event on, and the activity handles back by closing.
     */
    public final boolean onWebKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() == null || !getIntent().hasExtra(EXTRA_URL)) {
            finish();
            return;
        }
        setContentView(R.layout.nattmteTt);
        url = getIntent().getStringExtra(EXTRA_URL);
        initView(881483, 772985);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // webView stays null when onCreate finished early. The view is removed from its parent
        // before destroy so that nothing still holds it in the layout.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ViewGroup webViewParent = (ViewGroup) parent;
                webViewParent.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

}
