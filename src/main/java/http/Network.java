package http;

import network.Client;

/** Second name of the app's HTTP client {@link Client}, as {@code app.ad.pool.BidAdLoader} calls it. */
public class Network extends Client {
}
