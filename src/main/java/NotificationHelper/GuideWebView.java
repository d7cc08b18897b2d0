package NotificationHelper;

import bus.LiveEvents;

/** Second name of the app's event bus {@link LiveEvents}, as {@code privenex.ectomy.gaolage.PlayerViewModel} calls it. */
public class GuideWebView extends LiveEvents {
}
