package unnamed;

/**
 * Each get() builds a new InstreamAdBreakFactory. Dependencies are fetched in the order clock,
 * sessionIds, parser, debug settings, ad settings.
 */
public final class InstreamAdBreakFactoryProvider implements Provider2 {
    private final DependencyProvider clockProvider;
    private final DependencyProvider sessionIdsProvider;
    private final DependencyProvider responseParserProvider;
    private final DependencyProvider debugSettingsProvider;
    private final DependencyProvider adSettingsProvider;

    public InstreamAdBreakFactoryProvider(DependencyProvider clockProvider, DependencyProvider sessionIdsProvider, DependencyProvider responseParserProvider, DependencyProvider debugSettingsProvider, DependencyProvider adSettingsProvider) {
        this.clockProvider = clockProvider;
        this.sessionIdsProvider = sessionIdsProvider;
        this.responseParserProvider = responseParserProvider;
        this.debugSettingsProvider = debugSettingsProvider;
        this.adSettingsProvider = adSettingsProvider;
    }

    @Override
    public final Object get() {
        final Clock3 clock = (Clock3) clockProvider.get();
        final NonceGenerator sessionIds = (NonceGenerator) sessionIdsProvider.get();
        final ConfigHolder2 responseParser = (ConfigHolder2) responseParserProvider.get();
        // Requested, but not passed to the factory.
        debugSettingsProvider.get();
        final ConfigHolder adSettings = (ConfigHolder) adSettingsProvider.get();
        return new InstreamAdBreakFactory(clock, sessionIds, responseParser, adSettings);
    }
}
