/*
 * Supplier that returns the player ID held in the given context, read again on each get call.
 */
package unnamed;

public final class PlayerIdSupplier implements UntypedValueSupplier {
    public final PlayerContext state;

    public PlayerIdSupplier(PlayerContext playerContext) {
        this.state = playerContext;
    }

    @Override
    public final Object get() {
        return this.state.playerId;
    }
}
