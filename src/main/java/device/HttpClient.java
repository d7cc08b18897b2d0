package device;

import network.Client;

/** Second name of the app's HTTP client {@link Client}, as the overlay SDK ({@code app.core.SdkManager}) calls it. */
public class HttpClient extends Client {
}
