package audio.volume;

/** Notifies about volume changes as a [0f, 1f] ratio. */
public interface VolumeChangeListener {
    void onVolumeChanged(float ratio);
}
