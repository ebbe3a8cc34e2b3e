/*
 * Builds and edits a playback timeline. createStream turns a player response into a TimelineNode.
 * Nodes can then be appended, inserted or replaced at a position, or prepended. Appends and
 * inserts return a SequenceResult, while replace and prepend return nothing. onStreamReady reports
 * a stream by its cpn, and updateFlags sets flags for the given ids.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public interface PlaybackSequenceBuilder {
	TimelineNode createStream(PlayerResponseModel playerResponse, String cpn, PlaybackContext playbackContext, SequenceableMediaTree sequenceableMediaTree, boolean flag);
	SequenceResult appendSegments(PlaybackContext playbackContext, boolean flag, long timeMs, TimelineNode... streams);
	SequenceResult insertSegments(PlaybackContext playbackContext, long positionMs, boolean flag, long timeMs, TimelineNode... streams);
	void onStreamReady(PlaybackContext playbackContext, String cpn);
	void replaceSegments(PlaybackContext playbackContext, long positionMs, boolean flag, long timeMs, TimelineNode... streams);
	void prependSegments(PlaybackContext playbackContext, boolean flag, long timeMs, TimelineNode... streams);
	void updateFlags(PlaybackContext playbackContext, boolean muted, boolean first, boolean second, String... ids);
}
