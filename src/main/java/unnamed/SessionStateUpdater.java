/*
 * When the single video changes, switches the shared manager to the new video's timing info and
 * cue range manager. It then resets transition state the way PlaybackResetter2 does and clears all
 * cues.
 */
package unnamed;

public final class SessionStateUpdater implements ValueConsumer {
    public final PlaybackCueManager state;

    public SessionStateUpdater(final PlaybackCueManager state) {
        super();
        this.state = state;
    }

    @Override
    public final void accept(final Object o) {
        final SingleVideo video = ((SingleVideoChangedEvent)o).video;
        this.state.playbackReporter = video.getTimingInfo();
        this.state.segmentStore = video.getCueRangeManager();
        this.state.pendingTransition = null;
        this.state.sequenceState = 3;
        this.state.clearAll();
    }
}
