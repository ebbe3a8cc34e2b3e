/*
 * Casts its input to SingleVideoChangedEvent and returns whatever
 * ChildPlaybackSkipper.subscribeToContent yields for its owner; any other input type throws
 * ClassCastException.
 */
package unnamed;

public final class ActiveStateFunction implements EventFunction {
    public final ChildPlaybackSkipper owner;

    public ActiveStateFunction(ChildPlaybackSkipper cs) {
        this.owner = cs;
    }

    @Override public final Object invoke(Object input) {
        SingleVideoChangedEvent event = (SingleVideoChangedEvent) input;
        return ChildPlaybackSkipper.subscribeToContent(this.owner, event);
    }

}
