/*
 * Builds a new TourState on each get. Three dependencies come straight from their providers. The
 * fourth is not fetched from loggerProvider but assembled by hand: a ButtonSource made from a
 * module's scope, dispatcher, storage and clock, wrapped in ConfigFlags2.
 */
package unnamed;

public final class TourStateFactory implements Provider2 {
    private final InjectProvider tourConfigProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider analyticsProvider;
    private final InjectProvider loggerProvider;

    public TourStateFactory(InjectProvider tourConfigSource, InjectProvider clockSource, InjectProvider analyticsSource, InjectProvider loggerSource) {
        tourConfigProvider = tourConfigSource;
        clockProvider = clockSource;
        analyticsProvider = analyticsSource;
        loggerProvider = loggerSource;
    }

    @Override
    public final Object get() {
        BackPressHandler2 tourConfig = (BackPressHandler2) tourConfigProvider.get();
        ClientSettingsStore clock = (ClientSettingsStore) clockProvider.get();
        ActivityHolder4 analytics = (ActivityHolder4) analyticsProvider.get();
        // loggerProvider must be a ConfigFlagsProvider whose sourceFactory is a ButtonModule; any
        // other type throws ClassCastException here.
        ButtonModule module = (ButtonModule) ((ConfigFlagsProvider) loggerProvider).sourceFactory;
        SourceScope scope = ((SourceScopeProvider) module.scopeProvider).get();
        SourceDispatcher dispatcher = ((SourceDispatcherProvider) module.dispatcherProvider).get();
        SourceStorage storage = ((SourceStorageProvider) module.storageProvider).get();
        SourceClock sourceClock = ((SourceClockProvider) module.clockProvider).get();
        // Every get builds a new ButtonSource from freshly fetched parts.
        ButtonSource buttonSource = new ButtonSource(scope, dispatcher, storage, sourceClock);
        ConfigFlags2 eventLogger = new ConfigFlags2(buttonSource);
        return new TourState(tourConfig, clock, analytics, eventLogger);
    }
}
