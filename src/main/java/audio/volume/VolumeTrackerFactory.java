/*
 * Builds a VolumeObserver from its four arguments unchanged; the caller must still call register
 * on the result to start observing.
 */
package audio.volume;

import android.content.Context;
import android.os.Handler;

public class VolumeTrackerFactory {
    public VolumeObserver create(Handler handler, Context context,
                                 VolumeRatioCalculator calculator,
                                 VolumeChangeListener listener) {
        return new VolumeObserver(handler, context, calculator, listener);
    }
}
