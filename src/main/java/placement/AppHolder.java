package placement;

import ad.placement.AppContextHolder;

/** Second name of {@link AppContextHolder}, as {@code app.ad.pool.RtbAdLoader} calls it. */
public class AppHolder extends AppContextHolder {
}
