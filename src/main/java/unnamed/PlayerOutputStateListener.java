/*
 * Interface a player output implements: told of playback end and track changes, it reports content
 * info and takes buffer durations and mute state.
 */
package unnamed;

import j$.time.Duration;

public interface PlayerOutputStateListener {
    void onPlaybackEnded();
    void onTrackChanged(final SampleDataSink sdSink, final int trackId, final Duration duration, final int trigger) throws PlayerException;
    ContentInfo getOutputState();
    void setBufferAhead(final Duration duration);
    void setBufferBehind(final Duration duration);
    void setMuted(final boolean audioIsMuted);
}
