/*
 * Picks the player config handler: the Optional stored in the InstanceProvider wins, otherwise the
 * fallback provider's handler is returned, and a null result throws NullPointerException. The
 * fallback is resolved on every call because orElse takes an already evaluated argument.
 */
package unnamed;

import j$.util.Optional;

public final class PlayerConfigHandlerFactory implements Provider2 {
    public final InjectProvider handlerProvider;
    public final InjectProvider fallbackProvider;

    public PlayerConfigHandlerFactory(InjectProvider handlerProvider, InjectProvider fallbackProvider) {
        this.handlerProvider = handlerProvider;
        this.fallbackProvider = fallbackProvider;
    }

    @Override
    public final Object get() {
        final Optional configured =
                (Optional) ((InstanceProvider) this.handlerProvider).instance;
        final PlayerConfigHandler fallback =
                (PlayerConfigHandler) this.fallbackProvider.get();
        PlayerConfigHandler result =
                (PlayerConfigHandler) configured.orElse(fallback);
        if (result == null) {
            throw new NullPointerException();
        }
        return result;
    }
}
