/*
 * Each createCalculator call returns a new VolumeRatioCalculator.
 */
package audio.volume;

public class RatioCalculatorFactory {
    public VolumeRatioCalculator createCalculator() {
        return new VolumeRatioCalculator();
    }
}
