package unnamed;

import java.util.Map;

/**
 * Each get() builds a new dispatcher. Config, extractors, settings, session state and flag reader
 * are resolved now. The logger, error logger, extra and identity providers are passed unresolved
 * and read at dispatch time.
 */
public final class ClearcutEventDispatcherFactory implements bugp {
    private final bugu clientInfoProvider;
    private final bugu loggerProvider;
    private final bugu extractorsProvider;
    private final bugu errorLoggerProvider;
    private final bugu settingsProvider;
    private final bugu extraProvider;
    private final bugu identityQueriesProvider;
    private final bugu sessionStateProvider;
    private final bugu flagSourceProvider;

    public ClearcutEventDispatcherFactory(bugu clientInfoProvider, bugu loggerProvider, bugu extractorsProvider, bugu errorLoggerProvider, bugu settingsProvider, bugu extraProvider, bugu identityQueriesProvider, bugu sessionStateProvider, bugu flagSourceProvider) {
        this.clientInfoProvider = clientInfoProvider;
        this.loggerProvider = loggerProvider;
        this.extractorsProvider = extractorsProvider;
        this.errorLoggerProvider = errorLoggerProvider;
        this.settingsProvider = settingsProvider;
        this.extraProvider = extraProvider;
        this.identityQueriesProvider = identityQueriesProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.flagSourceProvider = flagSourceProvider;
    }

    @Override
    public final Object get() {
        bugu clientInfoSlot = this.clientInfoProvider;
        bugu settingsSlot = this.settingsProvider;
        ConfigProvider clientInfo = (ConfigProvider) clientInfoSlot.get();
        Map extractors = ((bugs) this.extractorsProvider).get();
        Settings settings = (Settings) settingsSlot.get();
        SessionStateProvider sessionState = ((SessionStateFactory) this.sessionStateProvider).get();
        bugu delegate = ((bugn) this.flagSourceProvider).a;
        FlagReader flagReader;
        // Throws IllegalStateException if the flag source delegate was never bound.
        if (delegate != null) {
            flagReader = (FlagReader) delegate.get();
        } else {
            throw new IllegalStateException();
        }
        ClearcutEventDispatcher eventDispatcher = new ClearcutEventDispatcher(clientInfo, this.loggerProvider, extractors, this.errorLoggerProvider, settings, this.extraProvider, this.identityQueriesProvider, sessionState, flagReader);
        return eventDispatcher;
    }
}
