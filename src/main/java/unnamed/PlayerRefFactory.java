/*
 * Provider that, on each get, pulls a LocationCard from the injected provider and wraps it in a
 * new PlayerRef.
 */
package unnamed;

public final class PlayerRefFactory implements Provider2 {
    public final InjectProvider playerProvider;

    @Override
    public final Object get() {
        LocationCard player = (LocationCard) playerProvider.get();
        return new PlayerRef(player);
    }

    public PlayerRefFactory(InjectProvider playerProvider) {
        this.playerProvider = playerProvider;
    }
}
