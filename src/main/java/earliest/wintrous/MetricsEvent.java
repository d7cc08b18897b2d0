package earliest.wintrous;

/** Second name of the analytics payload {@link ALPHABET}, as {@code meltaTor.EventUploader} calls it. */
public class MetricsEvent extends ALPHABET {
}
