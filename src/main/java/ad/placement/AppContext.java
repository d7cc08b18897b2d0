package ad.placement;

/** Second name of {@link AppContextHolder}, as {@code ad.reward.RewardAdLoader} calls it. */
public class AppContext extends AppContextHolder {
}
