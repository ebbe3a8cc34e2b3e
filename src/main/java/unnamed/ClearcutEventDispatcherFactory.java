/*
 * Builds a new ClearcutEventDispatcher on every get() call from injected providers. Client info,
 * the extractor map, settings, session state and the flag buffer are resolved here, once per
 * dispatcher. The logger, error logger, extra and identity-query providers are passed on
 * unresolved, so the dispatcher looks them up at each use.
 */
package unnamed;

import java.util.Map;

public final class ClearcutEventDispatcherFactory implements Provider2 {
    private final InjectProvider clientInfoProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider extractorsProvider;
    private final InjectProvider errorLoggerProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider extraProvider;
    private final InjectProvider identityQueriesProvider;
    private final InjectProvider sessionStateProvider;
    private final InjectProvider flagSourceProvider;

    public ClearcutEventDispatcherFactory(InjectProvider clientInfoProvider, InjectProvider loggerProvider, InjectProvider extractorsProvider, InjectProvider errorLoggerProvider, InjectProvider settingsProvider, InjectProvider extraProvider, InjectProvider identityQueriesProvider, InjectProvider sessionStateProvider, InjectProvider flagSourceProvider) {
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
        InjectProvider clientInfoSlot = this.clientInfoProvider;
        InjectProvider settingsSlot = this.settingsProvider;
        ConfigProvider clientInfo = (ConfigProvider) clientInfoSlot.get();
        // These casts assume the concrete provider types, and any other implementation throws
        // ClassCastException.
        Map extractors = ((ProviderMapResolver) this.extractorsProvider).get();
        Settings settings = (Settings) settingsSlot.get();
        SessionStateProvider sessionState = ((SessionStateFactory) this.sessionStateProvider).get();
        // The flag buffer is resolved eagerly, so an unset delegate makes construction fail with
        // IllegalStateException instead of failing later inside applyConfig.
        InjectProvider delegate = ((DelegatingProvider) this.flagSourceProvider).delegate;
        FlagBuffer flagReader;
        if (delegate != null) {
            flagReader = (FlagBuffer) delegate.get();
        } else {
            throw new IllegalStateException();
        }
        ClearcutEventDispatcher eventDispatcher = new ClearcutEventDispatcher(clientInfo, this.loggerProvider, extractors, this.errorLoggerProvider, settings, this.extraProvider, this.identityQueriesProvider, sessionState, flagReader);
        return eventDispatcher;
    }
}
