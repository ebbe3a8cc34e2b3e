package unnamed;

/**
 * Each get() resolves both providers and returns a new TimeBarNodeFactory.
 */
public final class TimeBarNodeFactoryProvider implements BindingFactory {
    private final ProviderSource timeBarControllerProvider;

    private final ProviderSource playerViewProvider;

    public TimeBarNodeFactoryProvider(ProviderSource timeBarControllerProvider, ProviderSource playerViewProvider) {
        this.timeBarControllerProvider = timeBarControllerProvider;
        this.playerViewProvider = playerViewProvider;
    }

    @Override
    public final Object get() {
        TimeBarController controller = (TimeBarController) this.timeBarControllerProvider.get();
        PlayerView playerView = (PlayerView) this.playerViewProvider.get();
        return new TimeBarNodeFactory(controller, playerView);
    }
}
