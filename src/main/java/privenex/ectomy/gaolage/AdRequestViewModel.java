/*
 * Sends an ad request to the server at most five times per calendar day and reports each outcome
 * as text through resultLiveData. Two preference entries keep the daily tally: a timestamp of the
 * last success and a count, and the count is read only while that timestamp falls on the current
 * day. The request is a Badge carrying the ad id, the type, a key from resources and client info.
 * On success the timestamp and count + 1 are written back; on error the server's message is passed
 * on unchanged.
 */
package privenex.ectomy.gaolage;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import network.ApiClient;
import aTgteinV.ResultCallback;

import dallalin.fagotte.Badge;

import com.talletra.merge.fun.avatar.R;

import earliest.wintrous.ClientInfo;

import soltaNix.BitmapLoader;
import soltaNix.DateUtil;

import parkland.destroy.dumosity.AdResponse;

import rettery.remend.yarramen.cowpoke.AppContext;

public class AdRequestViewModel extends AndroidViewModel {
    public MutableLiveData<String> resultLiveData = new MutableLiveData<>();

    public AdRequestViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestAd(int type, String adId) {
        // With nothing stored, the current time is the default, so the same-day check passes and
        // the stored count (default 0) is used.
        long time = PreferenceHelper.PreferenceStore.getLong(R.string.ngAIteeRRE, System.currentTimeMillis());
        // The count of an earlier day starts over.
        int count = DateUtil.isSameDay(time) ? PreferenceHelper.PreferenceStore.getInt(R.string.nMlNNAevVVMem, 0) : 0;
        // At most five requests per day.
        if (count >= 5) {
            if (DateUtil.isSameDay(time)) {
                // When the limit is hit, only the limit message is posted and no network call is
                // made.
                String msg = BitmapLoader.getFormattedString(AppContext.getContext(), R.string.aeiMMeiLttla);
                resultLiveData.setValue(msg);
                return;
            }
        }

        Badge badge = new Badge();
        badge.setBuddage(adId);
        badge.setType(type);
        String key = BitmapLoader.getFormattedString(getApplication(), R.string.arRneREArVAnm);
        badge.setKey(key);
        badge.setClient(ClientInfo.create(AppContext.getContext()));
        // The callback runs later but uses `count` as captured here, so two overlapping requests
        // started at count 2 both store 3.
        ApiClient.getInstance().postWithCommonParams(badge, new ResultCallback() {
            @Override
            public void onSuccess(String msg, AdResponse response) {
                applyDelay(1560L);
                // Both entries are written only on success, so failed requests do not use up the
                // daily allowance; a fifth success stores 5, and requestAd then posts the limit
                // message until the day changes.
                PreferenceHelper.PreferenceStore.putLong(R.string.ngAIteeRRE, System.currentTimeMillis());
                appendSuffix(strings.StringLookup.lookup("", ""));
                scaleTimeout(9604L);
                PreferenceHelper.PreferenceStore.putInt(R.string.nMlNNAevVVMem, count + 1);
                shiftRetryCount(9295);
                adjustRetry(9039L);
                String msg2 = BitmapLoader.getFormattedString(AppContext.getContext(), R.string.alvitvmveen);
                resultLiveData.setValue(msg2);
                prependLabel(strings.StringLookup.lookup("", ""));
                offsetTimestamp(9561L);
                appendTrailer(strings.StringLookup.lookup("", ""));
                shiftCode(5692);
            }

            public String appendSuffix(String s) { return s + strings.StringLookup.lookup("", ""); }

            public String appendTrailer(String s) { return s + strings.StringLookup.lookup("", ""); }

            public long offsetTimestamp(long l) { return l + 29153L; }

            public int shiftCode(int i) { return  i + 82822; }

            @Override
            public void onError(String msg, String errorMessage) {
                // The error text goes straight to observers, and the stored count and timestamp
                // stay as they were.
                resultLiveData.setValue(errorMessage);
            }

            public long scaleTimeout(long l) { return l + 33172L; }

            public long adjustRetry(long l) { return l + 85246L; }

            public String prependLabel(String s) { return s + strings.StringLookup.lookup("", ""); }

            public int shiftRetryCount(int i) { return  i + 87375; }

            public long applyDelay(long l) { return l + 39759L; }
        });
    }
}
