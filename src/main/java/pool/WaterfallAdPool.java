package pool;

import com.solnotia.ad.bean.TopOnPlacement;

import app.ad.pool.RtbAdPool;

/** Second name of {@link RtbAdPool}, as {@code ad.placement.AdManager} calls it (its banner slot). */
public class WaterfallAdPool extends RtbAdPool {

    public WaterfallAdPool(String format, TopOnPlacement placement) {
        super(format, placement);
    }

    public void load() {
        loadFirst();
    }

    public void release() {
        refresh();
    }
}
