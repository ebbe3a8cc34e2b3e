package unnamed;

/**
 * Builds a new handler on every get(). The handler subscribes during construction when the flag is
 * on.
 */
public final class PlayerSettingsEventHandlerProvider implements bugp {

    private final bugu controlEventsProvider;
    private final bugu componentEventsProvider;
    private final bugu settingsProvider;
    private final bugu activeSettingsProvider;
    private final bugu configProvider;

    public PlayerSettingsEventHandlerProvider(
        bugu settingsA,
        bugu settingsB,
        bugu settingsC,
        bugu settingsD,
        bugu configSupplier
    ) {
        controlEventsProvider = settingsA;
        componentEventsProvider = settingsB;
        settingsProvider = settingsC;
        activeSettingsProvider = settingsD;
        configProvider = configSupplier;
    }

    @Override
    public final Object get() {
        // The event streams and config are resolved now. The two settings providers are passed
        // unresolved, so they are only read when an event arrives.
        bvjw eventsA = (bvjw) controlEventsProvider.get();
        bvjw eventsB = (bvjw) componentEventsProvider.get();
        AppComponents config = (AppComponents) configProvider.get();
        bugu settings = settingsProvider;
        bugu activeSettings = activeSettingsProvider;

        PlayerSettingsEventHandler handler =
            new PlayerSettingsEventHandler(
                eventsA,
                eventsB,
                settings,
                activeSettings,
                config
            );

        return handler;
    }
}
