/*
 * Reports each Throwable via ChildPlaybackSkipper.access$000 with a fixed rootChangedObservable
 * message, for the owner of the wrapped function, which must be a RootChangedErrorFunction.
 */
package unnamed;

public final class RootChangedErrorConsumer implements ValueConsumer {
    public final EventFunction function;

    public RootChangedErrorConsumer(EventFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object input) {
        Throwable error = (Throwable) input;
        ChildPlaybackSkipper.access$000(((RootChangedErrorFunction) function).owner, "Error in rootChangedObservable subscription", error, null, 4);
    }

}
