/*
 * Casts its input to SingleVideoChangedEvent and returns the result of ChildPlaybackSkipper.reset
 * for its owner.
 */
package unnamed;

public final class PlayerStateEventFunction implements EventFunction {
    public final ChildPlaybackSkipper owner;

    public PlayerStateEventFunction(ChildPlaybackSkipper cs) {
        this.owner = cs;
    }

    @Override public final Object invoke(Object input) {
        SingleVideoChangedEvent event = (SingleVideoChangedEvent) input;
        return ChildPlaybackSkipper.reset(this.owner, event);
    }

}
