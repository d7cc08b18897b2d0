/*
 * Holds three bid loaders for one placement and chooses among them by the price of their current
 * bids. The constructor builds each loader with an id made from a looked-up prefix plus 1, 2 or 3.
 * load() asks only the first loader to fetch. release() reloads the first ready loader on every
 * second call. showBestAd() passes the callback to the loader holding the highest positive bid,
 * and describe() summarises the same bids as text.
 */
package app.ad.pool;

import com.solnotia.ad.bean.TopOnPlacement;

import java.util.ArrayList;
import java.util.List;

import ad.reward.OverlayCallback;
import strings.StringPool;

public class BidAdPool {
	public List<BidAdLoader> ads;
	/**
	 * Counts release() calls since the last reload and goes back to 0 once it reaches 2.
	 */
	public int requestCount;
	public TopOnPlacement placement;

	public BidAdPool(String format, TopOnPlacement placement) {
		ads = new ArrayList<>(3);
		for (int i = 0; i < 3; i++)
			ads.add(new BidAdLoader(format, StringPool.lookup("", "") + (i + 1), placement));
		requestCount = 0;
		this.placement = placement;
	}

	public String describe() {
		StringBuilder res = new StringBuilder();
		if (ads == null || ads.isEmpty())
			return res.toString();
		// Because max starts at 0, a loader priced at 0 or below is still listed but never becomes
		// the top entry.
		double max = 0.d;
		BidAdLoader ad = null;
		for (BidAdLoader loader : ads) {
			if (loader == null)
				continue;
			if (loader.getBid() == null)
				continue;
			res.append(StringPool.lookup("", ""));
			res.append(loader.getSlotId());
			res.append(StringPool.lookup("", ""));
			res.append(loader.getRequestId());
			res.append(StringPool.lookup("", ""));
			res.append(loader.getBid().getPrice());
			res.append(StringPool.lookup("", ""));
			if (loader.getBid().getPrice() > max) {
				max = loader.getBid().getPrice();
				ad = loader;
			}
		}
		if (ad != null && ad.getBid() != null) {
			// The top loader's slot id goes at the front, ahead of the per-loader entries.
			res.insert(0, StringPool.lookup("", "") + ad.getSlotId() + StringPool.lookup("", ""));
		}
		return res.toString();
	}

	public void release() {
		requestCount++;
		// every second call, reload the first loader that is ready
		if (requestCount >= 2) {
			for (BidAdLoader loader : ads) {
				if (loader.canLoadAd()) {
					loader.requestAd();
					break;
				}
			}
			requestCount = 0;
		}
	}

	public BidAdLoader getBestAd() {
		if (ads == null || ads.isEmpty())
			return null;
		double max = 0.d;
		BidAdLoader ad = null;
		for (BidAdLoader loader : ads) {
			if (loader == null)
				continue;
			if (loader.getBid() == null)
				continue;
			// The comparison is strict, so on equal prices the earlier loader in the list keeps
			// the win.
			if (loader.getBid().getPrice() > max) {
				max = loader.getBid().getPrice();
				ad = loader;
			}
		}
		return ad;
	}

	public boolean showBestAd(OverlayCallback callback, int flag) {
		BidAdLoader loader = getBestAd();

		if (loader == null)
			return false;

		// Gives false when no loader has a positive bid, otherwise whatever startBidding reports.
		return loader.startBidding(callback, flag);
	}

	public void load() {
		// Only the first loader is asked here; the other two are fetched through release().
		BidAdLoader loader = ads.get(0);
		if (loader == null)
			return;
		if (loader.canLoadAd()) {
			loader.requestAd();
		}
	}

	public TopOnPlacement getPlacement() {
		return placement;
	}
}
