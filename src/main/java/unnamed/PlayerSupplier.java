/*
 * Supplies whether the current stream session's dispatcher is enabled, boxed as a Boolean; with no
 * current session it returns false.
 */
package unnamed;

public final class PlayerSupplier implements UntypedValueSupplier {
    public final PlayerCore player;

    public PlayerSupplier(PlayerCore playerCore) {
        this.player = playerCore;
    }

    @Override
    public final Object get() {
        StreamSession streamSession = this.player.sessionState.currentSession;
        return streamSession == null ? false : streamSession.dispatcher.enabled;
    }
}
