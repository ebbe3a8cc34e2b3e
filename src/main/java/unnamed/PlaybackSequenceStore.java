package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;

/**
 * Looks up player responses, watch data and optional data by video id, and reports the current id.
 * PlaybackSequenceListener observers are added and removed here, and non-video component events
 * can be sent through it.
 */
public interface PlaybackSequenceStore {
	PlayerResponseModel getPlayerResponse(String videoId);
	PlaybackContext getWatchData(String videoId);
	Optional getOptionalData(String videoId);
	String getCurrentId();
	void addEventListener(PlaybackSequenceListener eventListener);
	void refresh();
	void dispatchNonVideo(NonVideoComponentEvent event);
	void removeEventListener(PlaybackSequenceListener eventListener);
}
