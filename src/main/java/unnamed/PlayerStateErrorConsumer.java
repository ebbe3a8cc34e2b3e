/*
 * Reports each Throwable through ChildPlaybackSkipper.access$000 for the wrapped
 * PlayerStateErrorFunction's owner, with a message ending in that function's cpn, so each error
 * names its nonce.
 */
package unnamed;

public final class PlayerStateErrorConsumer implements ValueConsumer {
    public final EventFunction function;

    public PlayerStateErrorConsumer(EventFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object input) {
        Throwable error = (Throwable) input;
        PlayerStateErrorFunction errorFunction = (PlayerStateErrorFunction) function;
        String cpn = errorFunction.cpn;
        ChildPlaybackSkipper.access$000(errorFunction.owner, "Error in playerStateEventSink subscription for cpn: ".concat(cpn), error, null, 4);
    }

}
