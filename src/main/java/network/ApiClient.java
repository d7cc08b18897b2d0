package network;

/** Second name of the app's HTTP client {@link Client}, as the analytics uploader and the screens call it. */
public class ApiClient extends Client {
}
