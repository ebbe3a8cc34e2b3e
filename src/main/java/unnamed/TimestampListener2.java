/*
 * Stores each playback position's start and end times on the feedback resolver as vodPositionMs
 * and liveWindowPositionMs. Every event overwrites both values, with no ordering or range check.
 */
package unnamed;

public final class TimestampListener2 implements ValueConsumer {
    public final FeedbackEndpointCommandResolver handler;

    public TimestampListener2(FeedbackEndpointCommandResolver handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object value) {
        PlaybackPosition position = (PlaybackPosition) value;
        long startTime = position.startTimeMs;
        FeedbackEndpointCommandResolver handler = this.handler;
        handler.vodPositionMs = startTime;
        handler.liveWindowPositionMs = position.endTimeMs;
    }
}
