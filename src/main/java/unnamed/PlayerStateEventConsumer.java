/*
 * Passes each SingleVideoChangedEvent to ChildPlaybackSkipper.reset for the owner of the wrapped
 * function, which must be a PlayerStateEventFunction; the result is dropped.
 */
package unnamed;

public final class PlayerStateEventConsumer implements ValueConsumer {
    public final EventFunction function;

    public PlayerStateEventConsumer(EventFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object input) {
        SingleVideoChangedEvent event = (SingleVideoChangedEvent) input;
        ChildPlaybackSkipper.reset(((PlayerStateEventFunction) function).owner, event);
    }

}
