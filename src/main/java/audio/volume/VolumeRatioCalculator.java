package audio.volume;

/** Converts system volume steps to a [0f, 1f] ratio. */
public class VolumeRatioCalculator {
    public float volumeRatio(int current, int maxVolume) {
        if (maxVolume <= 0 || current <= 0) {
            return 0f;
        }
        float ratio = (float) current / (float) maxVolume;
        return ratio > 1f ? 1f : ratio;
    }
}
