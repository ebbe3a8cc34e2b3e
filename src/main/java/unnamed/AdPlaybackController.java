package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/**
 * Controls ad playback. Start it from a player response, or attach it to a playback context, each
 * with a state listener. Finish it, which may throw AdException, or reset it. isActive reports
 * whether it is running.
 */
public interface AdPlaybackController {
	void start(PlayerResponseModel playerResponseModel, String reason, AdPlaybackStateListener adBreakEventListener);
	void reset();
	void attach(PlaybackContext currentVideoState, AdPlaybackStateListener adEventListener);
	void finish() throws AdException;
	boolean isActive();
}
