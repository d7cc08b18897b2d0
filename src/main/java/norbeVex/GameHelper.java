/*
 * Static helpers that connect game screens to device and app services. They build a settings JSON
 * string from a resource template filled with the device language, the network country and a
 * stored preference. They also choose which ad or reward prompt to show, upload a page-record
 * event, test the network country against a fixed set, and play a pitched sound followed by a
 * vibration. The class holds no state of its own, and each method reads the application context
 * from AppContext when it is called.
 */
package norbeVex;

import android.text.TextUtils;

import com.talletra.merge.fun.avatar.R;

import earliest.wintrous.SessionConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import soltaNix.JsonParser;
import util.MathUtils;
import soltaNix.VibratorHelper;
import soltaNix.SoundPlayer;
import soltaNix.DeviceInfo;
import soltaNix.BitmapLoader;
import soltaNix.DebugLog;

import meltaTor.EventUploader;

import ad.placement.AdManager;

import notify.NotificationHelper;

import storage.PreferenceStore;

import text.StringLookup;

import rettery.remend.yarramen.cowpoke.AppContext;

public class GameHelper {
    /**
     * 构造设置信息
     *
     * @return {@link String}
     */
    public static String buildSettings() {
        // Starts as an empty map so that, if parsing fails below, the loop sees no keys and the
        // result holds no entries.
        Map<String, Object> attributes = new HashMap<>();
        String string = BitmapLoader.getFormattedString(AppContext.getContext(), R.string.settings_template);
        // Every occurrence of a decoded marker is removed from the template text before the JSON
        // parser sees it.
        String jsonString = string.replace(StringLookup.decode("", ""), "");
        try {
            attributes = JsonParser.fromJson(jsonString, Map.class);
        } catch (Exception e) {
            // On a parse failure only the message is logged, and the method carries on with the
            // empty map rather than throwing.
            DebugLog.logWarn(e.getMessage());
        }
        Set<String> keys = attributes.keySet();
        // Only values of keys already in the template are overwritten, so no key is ever added,
        // and keys matching none of the three resource names keep their template values.
        for (String key : keys) {
            if (TextUtils.equals(key, BitmapLoader.getFormattedString(AppContext.getContext(), R.string.settings_key_language))) {
                attributes.put(key, DeviceInfo.getLanguageCode());
            } else if (TextUtils.equals(key, BitmapLoader.getFormattedString(AppContext.getContext(), R.string.settings_key_country))) {
                attributes.put(key, DeviceInfo.getNetworkCountry(AppContext.getContext()));
            } else if (TextUtils.equals(key, BitmapLoader.getFormattedString(AppContext.getContext(), R.string.settings_key_stored))) {
                // When nothing is stored under this preference, the default of 3 goes into the
                // settings.
                attributes.put(key, PreferenceStore.getInt(R.string.pref_stored_value, 3));
            }
        }

        DebugLog.logDebug(JsonParser.toJson(attributes));
        // The same map is serialized twice, once for the debug log above and once for the caller.
        return JsonParser.toJson(attributes);
    }

    /**
     * Chooses one of three paths: showAd(true, 7) with the reward flag never stored shows the
     * reward dialog for id 7, showAd(false, 7) calls showRewardedAd(7), and any call with id 0
     * shows an interstitial.
     */
    public static void showAd(boolean isVideoRewarded, int ritId) {
        // The id check comes first, so an id of 0 wins over isVideoRewarded.
        if (ritId == 0) {
            AdManager.getInstance().showInterstitialAd(ritId);
        } else if (isVideoRewarded && PreferenceStore.getBoolean(R.string.pref_show_reward_dialog, true)) {
            NotificationHelper.getInstance()
                    .setMessage(BitmapLoader.getFormattedString(AppContext.getContext(), R.string.reward_dialog_message))
                    .show(ritId);
        } else {
            AdManager.getInstance().showRewardedAd(ritId);
        }
    }

    /**
     * Builds a SessionConfig whose endpoint is the start page id and hands it to EventUploader.
     */
    public static void recordPage(String startPageId, String endPageId) {
        SessionConfig builder = new SessionConfig();
        builder.setEndpoint(startPageId);
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the end page unset on
        // the record.
        if (!TextUtils.isEmpty(endPageId)) {
            builder.setEndPage(endPageId);
        }
        EventUploader.sendRecord(builder);
    }

    /**
     * True when the network country equals any of three decoded codes, and TextUtils.equals does
     * not throw on a null country.
     */
    public static boolean isDefaultTheme() {
        String country = DeviceInfo.getNetworkCountry(AppContext.getContext());
        return TextUtils.equals(country, StringLookup.decode("", ""))
                || TextUtils.equals(country, StringLookup.decode("", ""))
                || TextUtils.equals(country, StringLookup.decode("", ""));
    }

    /**
     * Level "5" parses to 5.0 and gives 5.0 × 0.1 + 1.0 = 1.5, while level "0" gives 1.0.
     */
    public static void applyStyle(String level) {
        // Each level adds a tenth to the sound value, then a short vibration follows
        float frequency = (float) (MathUtils.parseDouble(level) * 0.1 + 1.0);
        int duration = 120;
        // The sound is started before the vibration call, and both use the application context.
        SoundPlayer.getInstance().playSound(AppContext.getContext(), frequency);
        long[] pattern = {40, 10, 10, 60};
        int repeat = -1;
        VibratorHelper.vibrate(AppContext.getContext(), duration, pattern, repeat);
    }
}
