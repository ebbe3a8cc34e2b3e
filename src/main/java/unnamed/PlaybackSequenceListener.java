/*
 * Observer added through PlaybackSequenceStore for sequence events. It receives each video's
 * status and id, playback errors and ad cue ranges. It also gets component, single-video and stage
 * events, and player mode changes with their positions. Loaded player and watch-next responses,
 * messages, progress times and reset are reported as well.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public interface PlaybackSequenceListener {
	void onStatus(String videoId, int playbackStatus);
	void onPlaybackError(PlaybackError playbackError);
	void onCueRange(AdCueRange adCueRange);
	void onNonVideoComponent(NonVideoComponentEvent event);
	void onSingleVideo(SingleVideoEvent event);
	void onVideoId(String videoId);
	void onComponentBound(ComponentBindingEvent event);
	void onStageChanged(SequencerStageEvent event);
	void onStreamLoaded(VideoStage video, PlayerResponseModel playerResponse, PlaybackContext playbackContext, String videoId, String cpn);
	void onWatchNextLoaded(WatchNextResponseModel watchNextResponse, String videoId, PlayerResponseModel playerResponse);
	void onMessage(int infoPlayerResponse, String sessionMessage);
	void onTransition(PlayerMode before, PlayerMode after, int beforePosition, int afterPosition);
	void onReset();
	void onProgress(String playerAdInfo, long currentPositionMs, long durationMs, long bufferedDurationMs);
}
