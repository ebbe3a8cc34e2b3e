/*
 * On a PlaybackResetEvent, drops the pending transition, sets sequenceState to 3 and clears all
 * cues, so the next ad entry builds its outgoing key from the current video.
 */
package unnamed;

public final class PlaybackResetter2 implements ValueConsumer {
    public final PlaybackCueManager state;

    public PlaybackResetter2(final PlaybackCueManager state) {
        super();
        this.state = state;
    }

    @Override
    public final void accept(final Object o) {
        // The cast only checks the event type.
        final PlaybackResetEvent event = (PlaybackResetEvent)o;
        this.state.pendingTransition = null;
        this.state.sequenceState = 3;
        this.state.clearAll();
    }
}
