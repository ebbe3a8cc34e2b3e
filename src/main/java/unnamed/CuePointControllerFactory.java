package unnamed;

/**
 * Builds a new CuePointController on every get(). Eight dependencies stay as providers for the
 * controller to resolve later, while AppComponents and PlayerConfig are resolved here on each
 * call.
 */
public final class CuePointControllerFactory implements Provider2 {

    private final InternalProvider clockProvider;
    private final InternalProvider sessionProvider;
    private final InternalProvider playerProvider;
    private final InternalProvider slotProvider;
    private final InternalProvider configProvider;
    private final InternalProvider timeProvider;
    private final InternalProvider stateProvider;
    private final InternalProvider listenerProvider;
    private final InternalProvider appComponentsProvider;
    private final InternalProvider playerConfigProvider;

    public CuePointControllerFactory(InternalProvider clockProvider, InternalProvider sessionProvider, InternalProvider playerProvider, InternalProvider slotProvider, InternalProvider configProvider, InternalProvider timeProvider, InternalProvider stateProvider, InternalProvider listenerProvider, InternalProvider appComponentsProvider, InternalProvider playerConfigProvider) {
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

        // These two are resolved before construction, so a failure in either provider surfaces
        // from get() instead of later inside the controller.
        AppComponents appComponents = (AppComponents) appComponentsProvider.get();
        PlayerConfig playerConfig = (PlayerConfig) playerConfigProvider.get();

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
