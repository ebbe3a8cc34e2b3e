/*
 * Builds a new TimedFetcher on each get(). The clock and settings are resolved now, while the
 * session-store provider is passed on as a provider.
 */
package unnamed;

public final class TimedFetcherFactory implements Provider2 {
    private final InjectProvider provider;
    private final InjectProvider clock;
    private final InjectProvider settings;

    public TimedFetcherFactory(InjectProvider provider, InjectProvider clock, InjectProvider settings) {
        this.provider = provider;
        this.clock = clock;
        this.settings = settings;
    }

    @Override
    public final Object get() {
        InjectProvider clockProvider = this.clock;
        TimeSource systemClock = (TimeSource) clockProvider.get();

        InjectProvider settingsProvider = this.settings;
        EmptyFlagList sessionPrefs = (EmptyFlagList) settingsProvider.get();

        InjectProvider sessionStoreProvider = this.provider;
        // The store provider is passed unresolved, and TimedFetcher calls get() on it only when
        // the period is positive.
        return new TimedFetcher(sessionStoreProvider, systemClock, sessionPrefs);
    }
}
