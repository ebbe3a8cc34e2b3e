package unnamed;

/**
 * Told a video's watch state: active, background and foreground flags.
 */
public interface WatchStateListener {
	void onWatchState(String videoId, boolean active, boolean background, boolean foreground);
}
