/*
 * Builds a CuePointController on each get() from ten injected providers. The app components and
 * player config providers are resolved at call time and passed as values. The other eight are
 * passed as providers, so the controller obtains their values itself later.
 */
package unnamed;

public final class CuePointControllerFactory implements Provider2 {

    private final InjectProvider clockProvider;
    private final InjectProvider sessionProvider;
    private final InjectProvider playerProvider;
    private final InjectProvider slotProvider;
    private final InjectProvider configProvider;
    private final InjectProvider timeProvider;
    private final InjectProvider stateProvider;
    private final InjectProvider listenerProvider;
    private final InjectProvider appComponentsProvider;
    private final InjectProvider playerConfigProvider;

    public CuePointControllerFactory(InjectProvider clockProvider, InjectProvider sessionProvider, InjectProvider playerProvider, InjectProvider slotProvider, InjectProvider configProvider, InjectProvider timeProvider, InjectProvider stateProvider, InjectProvider listenerProvider, InjectProvider appComponentsProvider, InjectProvider playerConfigProvider) {
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
        this.playerProvider = playerProvider;
        this.slotProvider = slotProvider;
        this.configProvider = configProvider;
        this.timeProvider = timeProvider;
        this.stateProvider = stateProvider;
        this.listenerProvider = listenerProvider;
        this.appComponentsProvider = appComponentsProvider;
        this.playerConfigProvider = playerConfigProvider;
    }

    @Override
    public final Object get() {

        // Both values are resolved on every get() and must have the cast types. If either provider
        // fails here, no controller is built.
        AppComponents appComponents = (AppComponents) appComponentsProvider.get();
        PlayerConfig playerConfig = (PlayerConfig) playerConfigProvider.get();

        // The arguments follow the field order; the last two positions take resolved values
        // instead of providers.
        return new CuePointController(
                clockProvider,
                sessionProvider,
                playerProvider,
                slotProvider,
                configProvider,
                timeProvider,
                stateProvider,
                listenerProvider,
                appComponents,
                playerConfig);
    }
}
