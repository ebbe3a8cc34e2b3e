package unnamed;

import java.util.concurrent.Executor;

/**
 * Each get() builds a new ActionLatencyLogger with its own nonce map and cached-logger map. Any
 * sharing has to come from how this provider is scoped.
 */
public final class ActionLatencyLoggerFactory implements InstanceProvider {
    private final DeferredProvider statsConfigProvider;
    private final DeferredProvider statsFlagsProvider;
    private final DeferredProvider clockProvider;
    private final DeferredProvider executorProvider;
    private final DeferredProvider appContextProvider;
    private final DeferredProvider nonceProvider;
    private final DeferredProvider loggerComponentProvider;
    private final DeferredProvider eventLoggerProvider;
    private final DeferredProvider eventFactoryProvider;
    private final DeferredProvider samplingFlagsProvider;
    private final DeferredProvider recordStoreProvider;

    public ActionLatencyLoggerFactory(DeferredProvider statsConfigProvider, DeferredProvider statsFlagsProvider, DeferredProvider clockProvider, DeferredProvider executorProvider, DeferredProvider appContextProvider,
    DeferredProvider nonceProvider, DeferredProvider loggerComponentProvider, DeferredProvider eventLoggerProvider, DeferredProvider eventFactoryProvider, DeferredProvider samplingFlagsProvider, DeferredProvider recordStoreProvider) {
        this.statsConfigProvider = statsConfigProvider;
        this.statsFlagsProvider = statsFlagsProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
        this.appContextProvider = appContextProvider;
        this.nonceProvider = nonceProvider;
        this.loggerComponentProvider = loggerComponentProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.eventFactoryProvider = eventFactoryProvider;
        this.samplingFlagsProvider = samplingFlagsProvider;
        this.recordStoreProvider = recordStoreProvider;
    }

    @Override
    public final Object get() {
        // The clock and executor are resolved here, while the other dependencies are passed on as
        // providers for the logger to resolve itself.
        Clock clock = (Clock) this.clockProvider.get();
        Executor executor = (Executor) this.executorProvider.get();

        AppContext appContext = ((AppContextProvider) this.appContextProvider).appContext;
        TokenGeneratorProviders nonceProviders = ((TokenGeneratorProviders) this.nonceProvider);
        RandomHolder randomHolder = (RandomHolder) nonceProviders.randomSourceProvider.get();
        DeferredProvider deferredProvider = ((DelegateHolder) nonceProviders.flagsProvider).delegate;
        // The flags delegate must be bound before get(); otherwise this throws.
        if (deferredProvider == null) {
            throw new IllegalStateException();
        }
        RecordStore recordStore = (RecordStore) deferredProvider.get();
        // The token generator takes its randomness from the random-source provider and its
        // settings from the record store.
        TokenGenerator tokenGenerator = new TokenGenerator(randomHolder, recordStore);

        DeferredProvider loggerComponentProvider = this.loggerComponentProvider;
        DeferredProvider eventLoggerProvider = this.eventLoggerProvider;
        DeferredProvider eventFactoryProvider = this.eventFactoryProvider;
        DeferredProvider samplingFlagsProvider = this.samplingFlagsProvider;

        DeferredProvider recordStoreDelegate = ((DelegateHolder) this.recordStoreProvider).delegate;
        // The record-store delegate must also be bound before get(). It is resolved here and
        // passed to the logger as an instance.
        if (recordStoreDelegate == null) {
            throw new IllegalStateException();
        }

        DeferredProvider statsFlagsProvider = this.statsFlagsProvider;
        DeferredProvider statsConfigProvider = this.statsConfigProvider;
        RecordStore recordStore2 = (RecordStore) recordStoreDelegate.get();
        ActionLatencyLogger actionLatencyLogger = new ActionLatencyLogger(
            statsConfigProvider, statsFlagsProvider, clock, executor, tokenGenerator, loggerComponentProvider, eventLoggerProvider, eventFactoryProvider, samplingFlagsProvider, recordStore2
        );
        return actionLatencyLogger;
    }
}
