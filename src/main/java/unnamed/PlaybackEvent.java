/*
 * Marker interface for the playback events: reset, video started, player response loaded,
 * watch-next loaded and interstitial loaded.
 */
package unnamed;

public interface PlaybackEvent {
}
