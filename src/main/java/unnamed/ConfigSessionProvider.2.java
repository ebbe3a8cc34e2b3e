package unnamed;

public final class ConfigSessionProvider implements bugp {
    private final bugu configProvider;
    private final bugu sessionProvider;

    public ConfigSessionProvider(bugu configProvider, bugu sessionProvider) {
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Each call fetches both dependencies anew and returns a new TripleSubscriptionStep.
     */
    @Override
    public final Object get() {
        return new TripleSubscriptionStep((AdThumbnailOverlayPresenter) this.configProvider.get(), (PlayerSession) this.sessionProvider.get());
    }
}
