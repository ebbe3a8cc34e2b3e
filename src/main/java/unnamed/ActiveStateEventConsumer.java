/*
 * Forwards each SingleVideoChangedEvent to ChildPlaybackSkipper.subscribeToContent for the wrapped
 * function's owner and drops the result; the function must be an ActiveStateFunction.
 */
package unnamed;

public final class ActiveStateEventConsumer implements ValueConsumer {
    public final EventFunction function;

    public ActiveStateEventConsumer(EventFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object input) {
        SingleVideoChangedEvent event = (SingleVideoChangedEvent) input;
        ChildPlaybackSkipper.subscribeToContent(((ActiveStateFunction) function).owner, event);
    }

}
