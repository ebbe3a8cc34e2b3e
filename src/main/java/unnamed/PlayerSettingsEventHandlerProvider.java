/*
 * Injection provider that builds a new PlayerSettingsEventHandler on each get, which also wires
 * that handler's subscriptions when the flag is on.
 */
package unnamed;

public final class PlayerSettingsEventHandlerProvider implements Provider2 {

    private final InjectProvider controlEventsProvider;
    private final InjectProvider componentEventsProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider activeSettingsProvider;
    private final InjectProvider configProvider;

    /**
     * Parameter order matters. The first two feed the control and component event streams, the
     * next two the settings and active-settings providers, and the fifth the config.
     */
    public PlayerSettingsEventHandlerProvider(
        InjectProvider settingsA,
        InjectProvider settingsB,
        InjectProvider settingsC,
        InjectProvider settingsD,
        InjectProvider configSupplier
    ) {
        controlEventsProvider = settingsA;
        componentEventsProvider = settingsB;
        settingsProvider = settingsC;
        activeSettingsProvider = settingsD;
        configProvider = configSupplier;
    }

    @Override
    public final Object get() {
        // The two event streams and the config are resolved now, while the two settings providers
        // are passed on unresolved so that the handler fetches them per event.
        Observable2 eventsA = (Observable2) controlEventsProvider.get();
        Observable2 eventsB = (Observable2) componentEventsProvider.get();
        AppComponents config = (AppComponents) configProvider.get();
        InjectProvider settings = settingsProvider;
        InjectProvider activeSettings = activeSettingsProvider;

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
