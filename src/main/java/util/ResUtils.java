package util;

import soltaNix.BitmapLoader;

/** Second name of {@link BitmapLoader} ({@code getFormattedString}), as the ad layer calls it. */
public class ResUtils extends BitmapLoader {
}
