/*
 * Takes a Throwable, passes it with a fixed rootChangedObservable message, null and 4 to
 * ChildPlaybackSkipper.access$000 for its owner, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class RootChangedErrorFunction implements EventFunction {
    public final ChildPlaybackSkipper owner;

    public RootChangedErrorFunction(ChildPlaybackSkipper cs) {
        this.owner = cs;
    }

    @Override
    public final Object invoke(Object input) {
        Throwable error = (Throwable) input;
        ChildPlaybackSkipper.access$000(this.owner, "Error in rootChangedObservable subscription", error, null, 4);
        return Unit.INSTANCE;
    }

}
