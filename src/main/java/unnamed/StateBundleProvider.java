/*
 * Each get() fetches a PlayerSessionStore, a PlayerStateStore and a PipPresenter, in that order,
 * and builds a new StateBundleSource from them. The config provider must supply a PipPresenter, or
 * the cast throws.
 */
package unnamed;

public final class StateBundleProvider implements Provider2 {
    private final InjectProvider sessionProvider;
    private final InjectProvider stateProvider;
    private final InjectProvider configProvider;

    public StateBundleProvider(InjectProvider sessionProvider, InjectProvider stateProvider, InjectProvider configProvider) {
        this.sessionProvider = sessionProvider;
        this.stateProvider = stateProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new StateBundleSource((PlayerSessionStore) this.sessionProvider.get(), (PlayerStateStore) this.stateProvider.get(), (PipPresenter) this.configProvider.get());
    }
}
