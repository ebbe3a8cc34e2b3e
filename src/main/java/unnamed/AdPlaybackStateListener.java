package unnamed;

/**
 * Told when ad playback starts, pauses, resumes and ends.
 */
public interface AdPlaybackStateListener {
	void onAdPause();
	void onAdResume();
	void onAdStart();
	void onAdEnd();
}
