/*
 * A one-method sink for a playback rate. PlaybackRateManager and PlaybackStateListener2 fetch it
 * from a provider and call it.
 */
package unnamed;

public interface PlaybackRateSetter {
    void setPlaybackRate(float f);
}
