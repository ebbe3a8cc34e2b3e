/*
 * Predicate that passes any player state event while the linked tracker's isLoading flag is true.
 */
package unnamed;

public final class IsLoadingPredicate implements Predicate2 {
    public final Function2 function;

    public IsLoadingPredicate(Function2 function2) {
        this.function = function2;
    }

    @Override
    public final boolean test(Object obj) {
        // Null input throws NullPointerException; the event itself has no effect on the result.
        obj.getClass();
        YouTubePlayerStateEvent youTubePlayerStateEvent = (YouTubePlayerStateEvent) obj;
        // Reads the flag straight from the tracker instead of calling apply, so the function must
        // be a GetLoadingFlagFunction or the cast fails.
        GetLoadingFlagFunction getLoadingFlagFunction = (GetLoadingFlagFunction) this.function;
        BufferingStateTracker bufferingStateTracker = getLoadingFlagFunction.tracker;
        boolean z = bufferingStateTracker.isLoading;
        Boolean valueOf = Boolean.valueOf(z);
        valueOf.getClass();
        return valueOf.booleanValue();
    }
}
