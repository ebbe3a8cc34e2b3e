/*
 * Creates a new InstreamAdBreakFactory on each get() from providers for the clock, the nonce
 * source, the response parser and the ad settings, casting each result to the type the factory
 * takes. The providers are called in a fixed order, debugSettingsProvider included, and its result
 * is discarded.
 */
package unnamed;

public final class InstreamAdBreakFactoryProvider implements Provider2 {
    private final InjectProvider clockProvider;
    private final InjectProvider sessionIdsProvider;
    private final InjectProvider responseParserProvider;
    private final InjectProvider debugSettingsProvider;
    private final InjectProvider adSettingsProvider;

    public InstreamAdBreakFactoryProvider(InjectProvider clockProvider, InjectProvider sessionIdsProvider, InjectProvider responseParserProvider, InjectProvider debugSettingsProvider, InjectProvider adSettingsProvider) {
        this.clockProvider = clockProvider;
        this.sessionIdsProvider = sessionIdsProvider;
        this.responseParserProvider = responseParserProvider;
        this.debugSettingsProvider = debugSettingsProvider;
        this.adSettingsProvider = adSettingsProvider;
    }

    @Override
    public final Object get() {
        final TimeSource clock = (TimeSource) clockProvider.get();
        final NonceGenerator sessionIds = (NonceGenerator) sessionIdsProvider.get();
        final ConfigHolder2 responseParser = (ConfigHolder2) responseParserProvider.get();
        // Requested, but not passed to the factory.
        debugSettingsProvider.get();
        // This settings object is the one whose config or configFuture the factory reads, possibly
        // blocking, in createAds; a provider of another type fails here with ClassCastException.
        final ConfigHolder adSettings = (ConfigHolder) adSettingsProvider.get();
        return new InstreamAdBreakFactory(clock, sessionIds, responseParser, adSettings);
    }
}
