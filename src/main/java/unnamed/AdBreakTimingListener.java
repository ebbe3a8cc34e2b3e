/*
 * Told when an ad break loads and when its timing is known.
 */
package unnamed;

public interface AdBreakTimingListener {
	void onBreakLoaded(PlaybackContext playbackContext, String adBreak);
	void onBreakTimed(WatchStateListener watchStateListener, PlaybackContext playbackContext, long l, long l2, int i, int number, String adBreakUrl);
}
