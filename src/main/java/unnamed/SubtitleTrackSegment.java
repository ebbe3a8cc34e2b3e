/*
 * Playback cue spanning a time range. When its segment starts, it hands its fixed list of subtitle
 * tracks to the listener's view; position updates inside the range do nothing.
 */
package unnamed;

import java.util.List;

public final class SubtitleTrackSegment extends PlaybackCue {
    private final ResultCallback listener;
    private final List tracks;

    @Override
    protected final void onPositionUpdate(long positionMs) {
    }

    public SubtitleTrackSegment(long startMs, long endMs, List tracks, ResultCallback listener) {
        super(startMs, endMs, 1, 1, null);
        this.tracks = tracks;
        this.listener = listener;
    }

    @Override
    public final void onSegmentStarted(boolean isPrepared, boolean isForeground, boolean isFirstPlayback) {
        ResultCallback listener = this.listener;
        if (listener != null) {
            List list = this.tracks;
            // The listener must be a SubtitleListListener; any other ResultCallback throws
            // ClassCastException.
            SubtitleListListener listListener = (SubtitleListListener) listener;
            listListener.view.onResult(list);
        }
    }
}
