/*
 * Provider that, on each get call, resolves a TimeBarController and a PlayerView from its two
 * injected providers and returns a new TimeBarNodeFactory built from them, so each factory gets
 * whatever instances those providers return at that moment.
 */
package unnamed;

public final class TimeBarNodeFactoryProvider implements Provider2 {
    private final InjectProvider timeBarControllerProvider;

    private final InjectProvider playerViewProvider;

    public TimeBarNodeFactoryProvider(InjectProvider timeBarControllerProvider, InjectProvider playerViewProvider) {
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
