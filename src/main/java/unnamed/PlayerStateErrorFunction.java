/*
 * Bound to one ChildPlaybackSkipper and one cpn; each call appends the cpn to a fixed message,
 * reports the Throwable through access$000 and returns Unit, and a null cpn makes concat throw.
 */
package unnamed;

import kotlin.Unit;

public final class PlayerStateErrorFunction implements EventFunction {
    public final ChildPlaybackSkipper owner;
    public final String cpn;

    public PlayerStateErrorFunction(ChildPlaybackSkipper cs, String cpn) {
        this.owner = cs;
        this.cpn = cpn;
    }

    @Override public final Object invoke(Object input) {
        Throwable error = (Throwable) input;
        String sig = "Error in playerStateEventSink subscription for cpn: ".concat(cpn);
        ChildPlaybackSkipper.access$000(owner, sig, error, null, 4);
        return Unit.INSTANCE;
    }

}
