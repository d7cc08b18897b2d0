/*
 * A splash screen that waits for two independent signals before moving on: the AdInfoViewModel
 * reporting ready and the notification permission being settled. Either may arrive first. Each one
 * sets its flag and calls proceedIfReady, which acts only when both are true; it then stops the
 * Session, starts NetworkMonitorActivity and finishes. Startup is posted to the handler after the
 * layout is set. It logs a stage chosen from the intent's mode extra, starts observing the model,
 * then checks the permission. The activity finishes at once on certain repeat launches.
 */
package jalletra.pandects;

import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import meltaTor.EventUploader;

import base.BaseActivity;

import com.talletra.merge.fun.avatar.R;

import env.Session;

import privenex.ectomy.gaolage.AdInfoViewModel;

import permission.PermissionChecker;

import text.StringLookup;

import soltaNix.BitmapLoader;

public class PermissionSplashActivity extends BaseActivity {
    public AdInfoViewModel permissionModel;
    public final int requestCode = 98;
    public boolean permissionGranted = false;
    public boolean ready = false;
    public Handler handler = new Handler();

    public static String withSuffix(String str) {
        return str + StringLookup.decode("", "");
    }

    /**
     * This is the single exit point. It does nothing until both ready and permissionGranted are
     * true.
     */
    public final void proceedIfReady(String moduleStart, String mainManager, int manifestVersion) {
        if (ready && permissionGranted) {
            Session.getInstance().stop();
            withSuffix(moduleStart);
            NetworkMonitorActivity.start(this);
            finish();
        }
    }

    /**
     * Any emission from readyEvent counts as ready; the Boolean's value is not read.
     */
    public final void markReady(Boolean bool) {
        ready = true;
        proceedIfReady(StringLookup.decode("", ""), StringLookup.decode("", ""), 687520);
    }

    public final void runStartup() {
        String stage = StringLookup.decode("", "");
        // A mode extra of 1 or 2 selects a different stage label. A missing extra or any other
        // value keeps the default.
        if (getIntent() != null && getIntent().hasExtra(Session.EXTRA_MODE)) {
            int mode = getIntent().getIntExtra(Session.EXTRA_MODE, 0);
            if (mode == 1) {
                stage = StringLookup.decode("", "");
            } else if (mode == 2) {
                stage = StringLookup.decode("", "");
            }
        }

        EventUploader.logEvent(BitmapLoader.getFormattedString(getApplicationContext(), R.string.aMRvivVgveM), stage, "");
        observeModel();
        checkNotificationPermission(StringLookup.decode("", ""));
    }

    public final void checkNotificationPermission(String str) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(StringLookup.decode("", ""));
        boolean notificationsEnabled = notificationManager.areNotificationsEnabled();
        // The permission counts as settled if notifications are already enabled or the check
        // returns 0, the value of PERMISSION_GRANTED. Otherwise the request below is answered in
        // onRequestPermissionsResult.
        if (notificationsEnabled || PermissionChecker.checkSelfPermission(this, StringLookup.decode("", "")) == 0) {
            permissionGranted = true;
            proceedIfReady(StringLookup.decode("", ""), StringLookup.decode("", ""), 632524);
            return;
        }
        ActivityCompat.requestPermissions(this, new String[]{StringLookup.decode("", "")}, requestCode);
    }

    public final void observeModel() {
        AdInfoViewModel permissionVM = getViewModel(AdInfoViewModel.class);
        permissionModel = permissionVM;
        permissionModel.readyEvent.observe(this, bool -> markReady(bool));
        permissionModel.load();
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // If this is not the task root and the intent carries the looked-up category and action, a
        // task already exists, so this extra instance finishes.
        if (!isTaskRoot() && getIntent() != null) {
            String action = getIntent().getAction();
            if (getIntent().hasCategory(StringLookup.decode("", "")) && StringLookup.decode("", "").equals(action)) {
                finish();
                return;
            }
        }
        // An intent with this flag bit set also finishes immediately, before any layout is
        // inflated.
        if (getIntent() != null && (getIntent().getFlags() & 4194304) != 0) {
            finish();
            return;
        }
        setContentView(R.layout.amTNVmaR);
        overridePendingTransition(android.R.anim.fade_in, 0);
        // Posting runs startup after onCreate returns. onDestroy removes the post if the activity
        // is destroyed first.
        handler.post(() -> {
            runStartup();
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(i, strArr, grantResults);
        // permissionGranted becomes true whether the user allowed or denied, so a denial does not
        // block moving on. The actual result is only logged.
        if (i == requestCode) {
            permissionGranted = true;
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            proceedIfReady(StringLookup.decode("", ""), StringLookup.decode("", ""), 516915);
            EventUploader.logEvent(StringLookup.decode("", ""), StringLookup.decode("", ""), granted + "");
        }
    }
}
