/*
 * Function wrapper that runs BufferingStateTracker.updateState for its tracker and returns the
 * Unit result; UpdateStateConsumer reads its tracker field directly.
 */
package unnamed;

public final class UpdateStateFunction implements Function2 {
    public final BufferingStateTracker tracker;

    public UpdateStateFunction(BufferingStateTracker bufferingStateTracker) {
        this.tracker = bufferingStateTracker;
    }

    @Override
    public final Object apply(Object obj) {
        BufferingStateTracker bufferingStateTracker = this.tracker;
        return BufferingStateTracker.updateState(bufferingStateTracker, (YouTubePlayerStateEvent) obj);
    }
}
