package app.device;

/** Second name of {@link ConfigReader}, as {@link DeviceUtils} calls it. */
public class GuideWebView extends ConfigReader {
}
