/*
 * Handles position events for the shared manager: a position outside the registered ad break, or
 * any position when none is registered, records the event's requested position.
 */
package unnamed;

public final class StreamUpdateHandler implements ValueConsumer {
    public final PlaybackCueManager state;

    public StreamUpdateHandler(final PlaybackCueManager state) {
        super();
        this.state = state;
    }

    @Override
    public final void accept(final Object o) {
        final PlaybackCueManager state = this.state;
        final PositionEvent positionEvent = (PositionEvent)o;
        final EndpointCueRange adBreakSession = state.adBreakSession;
        if (adBreakSession == null || !adBreakSession.containsPosition(positionEvent.position)) {
            // Moving state 3 to 2 makes the next AdCueSegment entry count as interrupted. For
            // example, a break spanning 10000–20000 and a position of 25000 give state 2.
            if (state.sequenceState == 3) {
                state.sequenceState = 2;
            }
            state.lastRequestedPosition = positionEvent.requestedPosition;
        }
    }
}
