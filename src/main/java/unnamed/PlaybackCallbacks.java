package unnamed;

/**
 * Told when playback starts, ends or pauses.
 */
public interface PlaybackCallbacks {
	void onPlayStart();
	void onPlayEnd();
	void onPlayPause();
}
