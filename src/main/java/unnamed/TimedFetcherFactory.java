package unnamed;

/**
 * Builds a new TimedFetcher on each get(). Clock and settings resolve now. The storage provider is
 * passed through and resolved on every fetch.
 */
public final class TimedFetcherFactory implements Provider2 {
    private final Provider3 provider;
    private final Provider3 clock;
    private final Provider3 settings;

    public TimedFetcherFactory(Provider3 provider, Provider3 clock, Provider3 settings) {
        this.provider = provider;
        this.clock = clock;
        this.settings = settings;
    }

    @Override
    public final Object get() {
        Provider3 clockProvider = this.clock;
        Clock3 systemClock = (Clock3) clockProvider.get();

        Provider3 settingsProvider = this.settings;
        ConfigProvider2 sessionPrefs = (ConfigProvider2) settingsProvider.get();

        Provider3 sessionStoreProvider = this.provider;
        return new TimedFetcher(sessionStoreProvider, systemClock, sessionPrefs);
    }
}
