/*
 * Reads the Play install referrer on each connect call, saves the referrer string locally and
 * reports it to the backend, resending failed reports on the main thread. connect opens an
 * InstallReferrerClient. On an OK response its listener stores the details in referrerDetails and
 * passes them, with the caller's Callback, to processReferrer. processReferrer saves the string
 * through PreferenceStore, signals the callback, then posts an InstallReferrerRequest. An error or
 * exception schedules a message on retryHandler, which runs processReferrer again with the stored
 * details and no callback. The singleton's client, start time, details and retry count are shared
 * by all these paths.
 */
package ad.placement;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.solnotia.ad.R;
import com.solnotia.ad.bean.InstallReferrerRequest;

import earliest.wintrous.ClientInfo;

import soltaNix.BitmapLoader;

import network.Client;
import aTgteinV.ResultCallback;

import parkland.destroy.dumosity.AdResponse;

import storage.PreferenceStore;

/**
 * 安装来源管理器，使用 Java 实现（单例）
 */
public class InstallReferrerManager {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    public static volatile InstallReferrerManager instance;
    /**
     * Holds the current connection. connect ends any previous one before replacing it, and the
     * disconnect listener sets it to null.
     */
    public InstallReferrerClient referrerClient;
    /**
     * Counts resends over the singleton's whole lifetime. Nothing shown resets it, so there are at
     * most three resends in total, not three per connect.
     */
    public int retryCount = 0;
    /**
     * Set at the start of each connect and subtracted from the callback time to log how long setup
     * or disconnection took.
     */
    public long startTime = 0;
    /**
     * Holds the last non-null details from an OK response, so that retries can resend them without
     * reconnecting.
     */
    public ReferrerDetails referrerDetails = null;

    /**
     * Bound to the main looper, so retries run on the UI thread whichever thread reported the
     * failure.
     */
    public Handler retryHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_RETRY_REFERRER_CHECK) {
                // Drops any further queued retry messages, so overlapping failures collapse into a
                // single resend.
                this.removeMessages(MSG_RETRY_REFERRER_CHECK);
                // For example, the first failure schedules a message, and when it arrives
                // retryCount goes from 0 to 1 and the report is posted again. After the third
                // resend the count is 3, so a fourth failure reaches the else branch and nothing
                // more is sent.
                if (retryCount < 3) {
                    retryCount++;
                    // Passing a null callback means the caller's callback, already signalled by
                    // the first attempt, is not invoked again.
                    processReferrer(referrerDetails, null);
                    // 执行重试逻辑
                } else {
                    // 超过最大重试次数，停止重试
                    retryHandler.removeCallbacks(null);
                }
                appendSuffix(StringResolver.StringLookup.resolve("", ""));
                appendTrailer(StringResolver.StringLookup.resolve("", ""));
                addLargeOffset(3434L);
                addOffset(7832L);
            }
        }

        public String appendSuffix(String s) {
            return s + StringResolver.StringLookup.resolve("", "");
        }

        public long addOffset(long l) {
            return l + 1143L;
        }

        public String appendTrailer(String s) {
            return s + StringResolver.StringLookup.resolve("", "");
        }

        public long addLargeOffset(long l) {
            return l + 89267L;
        }
    };
    /**
     * Identifies retry messages on retryHandler, both when they are sent and when they are
     * removed.
     */
    private static final int MSG_RETRY_REFERRER_CHECK = 30001;
    /**
     * Delay in milliseconds before each resend, applied both to error responses and to thrown
     * exceptions.
     */
    private static final long RETRY_REFERRER_DELAY = 2_000L;

    public static InstallReferrerManager getInstance() {
        if (instance == null) {
            synchronized (InstallReferrerManager.class) {
                if (instance == null) {
                    instance = new InstallReferrerManager();
                }
            }
        }
        return instance;
    }

    /**
     * The callback may be null. It is signalled once the referrer is saved, when the referrer
     * string is empty, or when building or starting the connection throws.
     */
    public void connect(Callback callback) {
        try {
            // Ending the previous client first keeps a repeated connect from leaving an older
            // connection open.
            if (referrerClient != null) {
                referrerClient.endConnection();
            }
            startTime = System.currentTimeMillis();
            AnalyticsHub.Holder.get().getLogger().logEvent(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.referrerLogTag), StringResolver.StringLookup.resolve("", ""), "");
            referrerClient = InstallReferrerClient.newBuilder(AppContextHolder.getAppContext()).build();
            // startConnection is asynchronous, so connect returns at once and the results arrive
            // later in the listener below.
            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(final int responseCode) {
                    try {
                        long endTime = System.currentTimeMillis();
                        AnalyticsHub.Holder.get().getLogger().logEvent(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.referrerLogTag), StringResolver.StringLookup.resolve("", ""), responseCode + StringResolver.StringLookup.resolve("", "") + (endTime - startTime));
                        // Only an OK response leads to reading the referrer. Every other code is
                        // only logged above, and then the connection is closed.
                        switch (responseCode) {
                            case InstallReferrerClient.InstallReferrerResponse.OK: {
                                // 连接成功
                                ReferrerDetails response = null;
                                // getInstallReferrer can throw a RemoteException. The surrounding
                                // catch logs the response code with the message, and endConnection
                                // below is then not reached.
                                response = referrerClient.getInstallReferrer();
                                if (response != null) {
                                    // Kept before processing so that a later retry can resend
                                    // these same details.
                                    referrerDetails = response;
                                    String referrer = response.getInstallReferrer();
                                    plusStep(7132);
                                    // Both timestamps are seconds since the epoch. Here they are
                                    // only logged, while processReferrer reads the click time
                                    // again for the request.
                                    long referrerClickTime = response.getReferrerClickTimestampSeconds();
                                    plusDelta(2660);
                                    plusMargin(2750);
                                    long appInstallTime = response.getInstallBeginTimestampSeconds();
                                    withSuffix(StringResolver.StringLookup.resolve("", ""));
                                    AnalyticsHub.Holder.get().getLogger().logEvent(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.referrerLogTag), StringResolver.StringLookup.resolve("", ""), StringResolver.StringLookup.resolve("", "") + referrer + StringResolver.StringLookup.resolve("", "") + referrerClickTime + StringResolver.StringLookup.resolve("", "") + appInstallTime);
                                    // Passing the caller's callback lets processReferrer signal
                                    // completion as soon as the referrer is stored.
                                    processReferrer(response, callback);
                                    plusShift(1256);
                                    plusPadding(5669);
                                    withLabel(StringResolver.StringLookup.resolve("", ""));
                                } else {
                                    AnalyticsHub.Holder.get().getLogger().logEvent(
                                            BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.referrerLogTag),
                                            StringResolver.StringLookup.resolve("", ""),
                                            StringResolver.StringLookup.resolve("", "")
                                    );
                                }
                                withTrailer(StringResolver.StringLookup.resolve("", ""));
                                break;
                            }
                            default: {
                                //其他
                                withMarker(StringResolver.StringLookup.resolve("", ""));
                                plusOffset(2036);
                                withTag(StringResolver.StringLookup.resolve("", ""));
                                break;
                            }
                        }
                        // 断开连接以释放资源
                        referrerClient.endConnection();
                    } catch (Throwable e) {
                        AnalyticsHub.Holder.get().getLogger().logEvent(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.referrerLogTag), StringResolver.StringLookup.resolve("", ""), responseCode +StringResolver.StringLookup.resolve("",
                                "")+ e.getMessage());
                    }
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                    // Fires when the service connection drops after setup, and logs the time
                    // elapsed since connect started.
                    long endTime = System.currentTimeMillis();
                    AnalyticsHub.Holder.get().getLogger().logEvent(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.referrerLogTag), StringResolver.StringLookup.resolve("", ""), StringResolver.StringLookup.resolve("", "") + (endTime - startTime));
                    // Clearing the field means the next connect will not call endConnection on
                    // this dropped client.
                    referrerClient =  null;
                }

                public String withSuffix(String s) {
                    return s + StringResolver.StringLookup.resolve("", "");
                }

                public String withTag(String s) {
                    return s + StringResolver.StringLookup.resolve("", "");
                }

                public String withMarker(String s) {
                    return s + StringResolver.StringLookup.resolve("", "");
                }

                public int plusShift(int i) {
                    return i + 91880;
                }

                public int plusStep(int i) {
                    return i + 14680;
                }

                public int plusOffset(int i) {
                    return i + 5041;
                }

                public String withTrailer(String s) {
                    return s + StringResolver.StringLookup.resolve("", "");
                }

                public int plusDelta(int i) {
                    return i + 2043;
                }

                public int plusMargin(int i) {
                    return i + 94287;
                }

                public String withLabel(String s) {
                    return s + StringResolver.StringLookup.resolve("", "");
                }

                public int plusPadding(int i) {
                    return i + 25981;
                }
            });
        } catch (Throwable e) {
            // Setup failures still signal the caller, so completion is reported even when the
            // client cannot be built or started.
            if (callback != null) {
                callback.onFinished();
            }
            AnalyticsHub.Holder.get().getLogger().logEvent(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.referrerLogTag), StringResolver.StringLookup.resolve("", ""), e.getMessage());
        }
    }

    /**
     * Also called from retryHandler with the stored details and a null callback.
     */
    public final void processReferrer(ReferrerDetails response, Callback callback) {
        // A null response or an empty referrer string ends the work with no save, no request and
        // no retry.
        if (response == null || TextUtils.isEmpty(response.getInstallReferrer())) {
            if (callback != null) {
                callback.onFinished();

            }
            return;
        }
        try {
            // 使用 PreferenceStore 保存安装来源
            String referrer = response.getInstallReferrer();
            // Stored before the network call, so the referrer is available locally even if the
            // report fails.
            PreferenceStore.putString(
                    com.solnotia.common_utils.R.string.installReferrerKeyResId,
                    referrer
            );
            // Signalled before the post, so the caller does not wait for the network request or
            // its retries.
            if (callback != null) {
                callback.onFinished();
            }

            // The request's install time comes from the referrer click timestamp, not from the
            // install-begin timestamp. A click time of 12345 is sent as the string "12345".
            long installTime = response.getReferrerClickTimestampSeconds();
            InstallReferrerRequest request = new InstallReferrerRequest();
            request.setInstallReferrer(referrer);
            request.setInstallTime(installTime + "");
            // The client info and the URL resource are both read through the application context
            // stored by AppContextHolder.
            request.setClientInfo(ClientInfo.create(AppContextHolder.getAppContext()));
            request.setUrl(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.userAgentResId));
            // A success only logs the body along with the current retry count, while an error
            // schedules a resend after RETRY_REFERRER_DELAY.
            Client.getInstance().postWithCommonParams(request, new ResultCallback() {
                @Override
                public void onSuccess(String url, AdResponse result) {
                    AnalyticsHub.Holder.get().getLogger().logEvent(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.referrerLogTag), StringResolver.StringLookup.resolve("", ""), result.getBody() + StringResolver.StringLookup.resolve("", "") + retryCount);
                }

                @Override
                public void onError(String url, String error) {
                    AnalyticsHub.Holder.get().getLogger().logEvent(BitmapLoader.getFormattedString(AppContextHolder.getAppContext(), R.string.referrerLogTag), StringResolver.StringLookup.resolve("", ""), error + StringResolver.StringLookup.resolve("", "") + retryCount);
                    retryHandler.sendEmptyMessageDelayed(MSG_RETRY_REFERRER_CHECK, RETRY_REFERRER_DELAY);
                }
            });
        } catch (Exception e) {
            // A failure while building or posting the request also triggers a delayed retry. That
            // retry rebuilds the request from the details stored in referrerDetails.
            retryHandler.sendEmptyMessageDelayed(MSG_RETRY_REFERRER_CHECK, RETRY_REFERRER_DELAY);
        }
    }

    /**
     * 回调接口
     */
    public interface Callback {
        /**
         * 处理完成回调
         */
        void onFinished();
    }
}
