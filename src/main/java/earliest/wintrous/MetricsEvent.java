package earliest.wintrous;

/** Second name of the analytics payload {@link AnalyticsPayload}, as {@code meltaTor.EventUploader} calls it. */
public class MetricsEvent extends AnalyticsPayload {
}
