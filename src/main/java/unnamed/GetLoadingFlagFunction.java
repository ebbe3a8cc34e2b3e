/*
 * Function that returns the tracker's current isLoading flag as a Boolean; IsLoadingPredicate
 * reads the same flag.
 */
package unnamed;

public final class GetLoadingFlagFunction implements Function2 {
    public final BufferingStateTracker tracker;

    public GetLoadingFlagFunction(BufferingStateTracker bufferingStateTracker) {
        this.tracker = bufferingStateTracker;
    }

    @Override
    public final Object apply(Object obj) {
        ((YouTubePlayerStateEvent) obj).getClass();
        return Boolean.valueOf(this.tracker.isLoading);
    }
}
