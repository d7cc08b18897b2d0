package ad.placement;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of {@link AdSourceLoader}: the region (ad-source) names fetched when the server's base config lists
 * none, and the region gate of the RTB pools.
 */
public class RemoteConfig {

    /** The default regions are the ad-source names, which are hidden: none is known. */
    public static List<String> hostNames = new ArrayList<>();

    /** No region list is known, so the RTB pools serve every region. */
    public static boolean isRegionMatched() {
        return true;
    }
}
