package unnamed;

public final class StateBundleProvider implements bugp {
    private final bugu sessionProvider;
    private final bugu stateProvider;
    private final bugu configProvider;

    public StateBundleProvider(bugu sessionProvider, bugu stateProvider, bugu configProvider) {
        this.sessionProvider = sessionProvider;
        this.stateProvider = stateProvider;
        this.configProvider = configProvider;
    }

    /**
     * Fetches all three dependencies anew on each call and builds a new StateBundleSource; a wrong
     * type throws ClassCastException.
     */
    @Override
    public final Object get() {
        return new StateBundleSource((PlayerSessionStore) this.sessionProvider.get(), (PlayerStateStore) this.stateProvider.get(), (PipPresenter) this.configProvider.get());
    }
}
