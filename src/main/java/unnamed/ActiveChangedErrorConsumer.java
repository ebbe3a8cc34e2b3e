/*
 * Reports each Throwable it receives through ChildPlaybackSkipper.access$000 for the owner of the
 * wrapped function, which must be an ActiveChangedErrorFunction or the cast throws.
 */
package unnamed;

public final class ActiveChangedErrorConsumer implements ValueConsumer {
    public final EventFunction function;

    public ActiveChangedErrorConsumer(EventFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object input) {
        Throwable error = (Throwable) input;
        ChildPlaybackSkipper.access$000(((ActiveChangedErrorFunction) function).owner, "Error in activeChangedObservable subscription", error, null, 4);
    }

}
