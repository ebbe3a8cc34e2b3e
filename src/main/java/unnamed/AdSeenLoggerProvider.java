/*
 * Assembles a new AdsClientEventReporter on every get() from ten injected providers. The
 * interaction logger, the scheduler and the event logger's logger are fetched through a
 * DelegatingProvider's delegate. The AdRequestBuilder and AdsSeenEventLogger are built here from
 * providers held inside their factory providers. The last provider is handed to the reporter
 * unresolved.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class AdSeenLoggerProvider implements Provider2 {

    private final InjectProvider slotEventsProvider;
    private final InjectProvider settingsStoreProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider interactionLoggerProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider instanceFactoryProvider;
    private final InjectProvider requestBuilderProvider;
    private final InjectProvider impressionSinkProvider;
    private final InjectProvider eventLoggerFactoryProvider;
    private final InjectProvider loggerProvider;

    /**
     * Providers are stored in parameter order. get() casts several of them to concrete provider
     * classes, so a provider of another class makes get() throw ClassCastException.
     */
    public AdSeenLoggerProvider(InjectProvider param0, InjectProvider param1, InjectProvider param2, InjectProvider param3, InjectProvider param4, InjectProvider param5, InjectProvider param6, InjectProvider param7, InjectProvider param8, InjectProvider param9) {
        this.slotEventsProvider = param0;
        this.settingsStoreProvider = param1;
        this.clockProvider = param2;
        this.interactionLoggerProvider = param3;
        this.schedulerProvider = param4;
        this.instanceFactoryProvider = param5;
        this.requestBuilderProvider = param6;
        this.impressionSinkProvider = param7;
        this.eventLoggerFactoryProvider = param8;
        this.loggerProvider = param9;
    }

    @Override
    public final Object get() {
        AdSlotEventSource slotEvents = (AdSlotEventSource) slotEventsProvider.get();
        ClientSettingsStore configHolder = (ClientSettingsStore) settingsStoreProvider.get();
        TimeSource clock = (TimeSource) clockProvider.get();

        // An unset delegate fails at once with IllegalStateException; the same check guards the
        // scheduler and the event logger's logger.
        InjectProvider interactionLoggerDelegate = ((DelegatingProvider) interactionLoggerProvider).delegate;
        if (interactionLoggerDelegate == null) throw new IllegalStateException();
        InteractionLogger interactionLogger = (InteractionLogger) interactionLoggerDelegate.get();

        InjectProvider schedulerDelegate = ((DelegatingProvider) schedulerProvider).delegate;
        if (schedulerDelegate == null) throw new IllegalStateException();
        ScheduledExecutorService service = (ScheduledExecutorService) schedulerDelegate.get();

        bufw appContext = ((bufy) instanceFactoryProvider).a;
        // The request builder wraps the settings store taken from the inner provider of
        // requestBuilderProvider.
        ClientSettingsStore adRequestConfig = (ClientSettingsStore) ((AdRequestBuilderProvider) requestBuilderProvider).innerProvider.get();
        AdRequestBuilder requestBuilder = new AdRequestBuilder(adRequestConfig);

        ImpressionSinkFactory impressionSinkFactory = (ImpressionSinkFactory) impressionSinkProvider;
        ImpressionSink impressionSink = impressionSinkFactory.get();

        // The factory's get() is not used; its logger and settings store providers are read
        // directly to build the AdsSeenEventLogger.
        AdsSeenEventLoggerFactory eventLoggerFactory = (AdsSeenEventLoggerFactory) eventLoggerFactoryProvider;
        InjectProvider factoryLoggerProvider = eventLoggerFactory.loggerProvider;
        InjectProvider factoryLoggerDelegate = ((DelegatingProvider) factoryLoggerProvider).delegate;
        if (factoryLoggerDelegate == null) throw new IllegalStateException();
        InteractionLogger reporterLogger = (InteractionLogger) factoryLoggerDelegate.get();
        // This is a separate get() from the one that produced configHolder above.
        ClientSettingsStore reporterSettings = (ClientSettingsStore) eventLoggerFactory.settingsStoreProvider.get();
        AdsSeenEventLogger eventLogger = new AdsSeenEventLogger(reporterLogger, reporterSettings);

        // loggerProvider is passed as a provider, not as a resolved value.
        InjectProvider loggerDelegate = loggerProvider;
        return new AdsClientEventReporter(slotEvents, configHolder, clock, interactionLogger, service, requestBuilder, impressionSink, eventLogger, loggerDelegate);
    }
}
