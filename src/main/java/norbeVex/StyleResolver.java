/*
 * Maps the device's network country to a region index, then turns that index into an icon resource
 * id, a loaded drawable, a numeric rate or a style name. Each method reads the country again
 * through DeviceInfo with the application context and keeps no state, so the methods can be called
 * in any order. getIconDrawable, getIconRes and getRegionRate share one hash-and-compare table.
 * getStyleName has its own table with one extra entry, so its indices do not line up with theirs.
 * A country that matches no entry falls back to the default icon, a rate of 1 or a fallback name.
 */
package norbeVex;

import android.graphics.drawable.Drawable;

import com.talletra.merge.fun.avatar.R;

import text.StringLookup;

import soltaNix.DeviceInfo;
import soltaNix.BitmapLoader;

import rettery.remend.yarramen.cowpoke.AppContext;

public class StyleResolver {

    /**
     * Uses the same table as getIconRes and then loads the chosen id, so both methods agree on the
     * icon for a given country.
     */
    public static Drawable getIconDrawable() {
        // The default id is set before the lookup, so an unmatched or unlisted index leaves it in
        // place.
        int iconId = R.mipmap.ic_region_default;
        // The country string must be non-null, because hashCode is called on it directly.
        String regionCode = DeviceInfo.getNetworkCountry(AppContext.getContext());
        // the hash code picks the candidate, the string comparison confirms it
        int index;
        // A country whose hash matches a case but whose text differs gets -1, the same as a hash
        // no case lists.
        switch (regionCode.hashCode()) {
            case 3121:
                index = regionCode.equals(StringLookup.decode("", "")) ? 5 : -1;
                break;
            case 3152:
                index = regionCode.equals(StringLookup.decode("", "")) ? 0 : -1;
                break;
            case 3180:
                index = regionCode.equals(StringLookup.decode("", "")) ? 6 : -1;
                break;
            case 3355:
                index = regionCode.equals(StringLookup.decode("", "")) ? 1 : -1;
                break;
            case 3431:
                index = regionCode.equals(StringLookup.decode("", "")) ? 4 : -1;
                break;
            case 3499:
                index = regionCode.equals(StringLookup.decode("", "")) ? 7 : -1;
                break;
            case 3573:
                index = regionCode.equals(StringLookup.decode("", "")) ? 8 : -1;
                break;
            case 3579:
                index = regionCode.equals(StringLookup.decode("", "")) ? 3 : -1;
                break;
            case 3651:
                index = regionCode.equals(StringLookup.decode("", "")) ? 2 : -1;
                break;
            case 1544803905:
                // Index 9 has no case in the icon switch below, so this match keeps the default
                // icon.
                index = regionCode.equals(StringLookup.decode("", "")) ? 9 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // Indices 5 through 8 share one icon, while -1 and 9 keep the default id.
        switch (index) {
            case 0:
                iconId = R.mipmap.ic_region_alpha;
                break;
            case 1:
                iconId = R.mipmap.ic_region_beta;
                break;
            case 2:
                iconId = R.mipmap.ic_region_gamma;
                break;
            case 3:
                iconId = R.mipmap.ic_region_delta;
                break;
            case 4:
                iconId = R.mipmap.ic_region_epsilon;
                break;
            case 5:
            case 6:
            case 7:
            case 8:
                iconId = R.mipmap.ic_region_shared;
                break;
            default:
                break;
        }
        // For an unmatched country this loads ic_region_default.
        return BitmapLoader.getDrawable(AppContext.getContext(), iconId);
    }

    /**
     * Returns the bare resource id with the same table and fallbacks as getIconDrawable, so the
     * caller loads or compares it itself.
     */
    public static int getIconRes() {
        int iconId = R.mipmap.ic_region_default;
        // Must be non-null for the hashCode call below.
        String regionCode = DeviceInfo.getNetworkCountry(AppContext.getContext());
        // the hash code picks the candidate, the string comparison confirms it
        int index;
        switch (regionCode.hashCode()) {
            case 3121:
                index = regionCode.equals(StringLookup.decode("", "")) ? 5 : -1;
                break;
            case 3152:
                index = regionCode.equals(StringLookup.decode("", "")) ? 0 : -1;
                break;
            case 3180:
                index = regionCode.equals(StringLookup.decode("", "")) ? 6 : -1;
                break;
            case 3355:
                index = regionCode.equals(StringLookup.decode("", "")) ? 1 : -1;
                break;
            case 3431:
                index = regionCode.equals(StringLookup.decode("", "")) ? 4 : -1;
                break;
            case 3499:
                index = regionCode.equals(StringLookup.decode("", "")) ? 7 : -1;
                break;
            case 3573:
                index = regionCode.equals(StringLookup.decode("", "")) ? 8 : -1;
                break;
            case 3579:
                index = regionCode.equals(StringLookup.decode("", "")) ? 3 : -1;
                break;
            case 3651:
                index = regionCode.equals(StringLookup.decode("", "")) ? 2 : -1;
                break;
            case 1544803905:
                index = regionCode.equals(StringLookup.decode("", "")) ? 9 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // A country at index 3 returns ic_region_delta, one at index 6 returns ic_region_shared,
        // and one at index 9 or -1 returns the default id.
        switch (index) {
            case 0:
                iconId = R.mipmap.ic_region_alpha;
                break;
            case 1:
                iconId = R.mipmap.ic_region_beta;
                break;
            case 2:
                iconId = R.mipmap.ic_region_gamma;
                break;
            case 3:
                iconId = R.mipmap.ic_region_delta;
                break;
            case 4:
                iconId = R.mipmap.ic_region_epsilon;
                break;
            case 5:
            case 6:
            case 7:
            case 8:
                iconId = R.mipmap.ic_region_shared;
                break;
            default:
                break;
        }

        return iconId;
    }

    /**
     * Maps the same region indices to a per-region double: a country at index 1 returns 15430.0,
     * and one at index 8 returns 3.7.
     */
    public static double getRegionRate() {
        // Stays 1 when the country is unmatched or lands on index 9, which the value switch below
        // does not list.
        double batteryState = 1;
        String regionCode = DeviceInfo.getNetworkCountry(AppContext.getContext());
        // the hash code picks the candidate, the string comparison confirms it
        int index;
        // The table matches the icon methods, so the index chosen here for a country is the one
        // that picks its icon.
        switch (regionCode.hashCode()) {
            case 3121:
                index = regionCode.equals(StringLookup.decode("", "")) ? 5 : -1;
                break;
            case 3152:
                index = regionCode.equals(StringLookup.decode("", "")) ? 0 : -1;
                break;
            case 3180:
                index = regionCode.equals(StringLookup.decode("", "")) ? 6 : -1;
                break;
            case 3355:
                index = regionCode.equals(StringLookup.decode("", "")) ? 1 : -1;
                break;
            case 3431:
                index = regionCode.equals(StringLookup.decode("", "")) ? 4 : -1;
                break;
            case 3499:
                index = regionCode.equals(StringLookup.decode("", "")) ? 7 : -1;
                break;
            case 3573:
                index = regionCode.equals(StringLookup.decode("", "")) ? 8 : -1;
                break;
            case 3579:
                index = regionCode.equals(StringLookup.decode("", "")) ? 3 : -1;
                break;
            case 3651:
                index = regionCode.equals(StringLookup.decode("", "")) ? 2 : -1;
                break;
            case 1544803905:
                index = regionCode.equals(StringLookup.decode("", "")) ? 9 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // Unlike the icon switch, indices 5 to 8 are not grouped here, and each of 0 through 8
        // gets its own value.
        switch (index) {
            case 0:
                batteryState = 5.0;
                break;
            case 1:
                batteryState = 15430.0;
                break;
            case 2:
                batteryState = 92.5;
                break;
            case 3:
                batteryState = 277.8;
                break;
            case 4:
                batteryState = 1348.41;
                break;
            case 5:
                batteryState = 857.5;
                break;
            case 6:
                batteryState = 3864.2;
                break;
            case 7:
                batteryState = 16.6;
                break;
            case 8:
                batteryState = 3.7;
                break;
            default:
        }

        return batteryState;
    }

    /**
     * Uses its own table, in which hash case 3428 takes index 4. Entries that get index 4 or above
     * in the other three methods are one higher here, and indices 0 to 3 match.
     */
    public static String getStyleName() {
        // Must be non-null, because hashCode is called on it directly.
        String county = DeviceInfo.getNetworkCountry(AppContext.getContext());
        int index;
        // As in the other methods, a matching hash only picks a candidate, and equals must also
        // hold, or the index stays -1.
        switch (county.hashCode()) {
            case 3121:
                index = county.equals(StringLookup.decode("", "")) ? 6 : -1;
                break;
            case 3152:
                index = county.equals(StringLookup.decode("", "")) ? 0 : -1;
                break;
            case 3180:
                index = county.equals(StringLookup.decode("", "")) ? 7 : -1;
                break;
            case 3355:
                index = county.equals(StringLookup.decode("", "")) ? 1 : -1;
                break;
            case 3428:
                index = county.equals(StringLookup.decode("", "")) ? 4 : -1;
                break;
            case 3431:
                index = county.equals(StringLookup.decode("", "")) ? 5 : -1;
                break;
            case 3499:
                index = county.equals(StringLookup.decode("", "")) ? 8 : -1;
                break;
            case 3573:
                index = county.equals(StringLookup.decode("", "")) ? 9 : -1;
                break;
            case 3579:
                index = county.equals(StringLookup.decode("", "")) ? 3 : -1;
                break;
            case 3651:
                index = county.equals(StringLookup.decode("", "")) ? 2 : -1;
                break;
            case 1544803905:
                index = county.equals(StringLookup.decode("", "")) ? 10 : -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                return StringLookup.decode("", "");
            case 1:
                return StringLookup.decode("", "");
            case 2:
                return StringLookup.decode("", "");
            case 3:
                return StringLookup.decode("", "");
            case 4:
            // Indices 4 and 5 share one name, so the 3428 and 3431 entries resolve alike.
            case 5:
                return StringLookup.decode("", "");
            case 6:
                return StringLookup.decode("", "");
            case 7:
            // Indices 7 to 10 share one name, and unlike the icon and rate tables, the 1544803905
            // entry, at index 10 here, gets a value of its own.
            case 8:
            case 9:
            case 10:
                return StringLookup.decode("", "");
            default:
                break;
        }
        // Reached only for index -1, when the country matched no entry, and the fallback name is
        // decoded here.
        return StringLookup.decode("", "");
    }
}
