package ad.placement;

/** Second name of {@link AppContextHolder}, as {@link AdManager} calls it. */
public class AppHolder extends AppContextHolder {
}
