package ad.placement;

/**
 * Which ad sources each show chooses from, and whether the RTB pools run. The source names are hidden
 * (see {@link AdManager#initAds}): none is known, so the lists are empty.
 */
public class AdConfig {

    public static String[] interstitialSources = {};

    public static String[] rewardedSources = {};

    public static boolean isPoolEnabled() {
        return true;
    }
}
