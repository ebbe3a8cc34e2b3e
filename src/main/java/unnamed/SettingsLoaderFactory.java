/*
 * Creates a new SettingsLoader on every get call from four injected dependencies, so each loader
 * starts with its own subscription, retry count and cancelled flag.
 */
package unnamed;

public final class SettingsLoaderFactory implements Provider2 {
    private final InjectProvider navigationManagerProvider;
    private final InjectProvider settingsManagerProvider;
    private final InjectProvider requestFactoryProvider;
    private final InjectProvider eventLoggerProvider;
    private final InjectProvider sessionProvider;

    public SettingsLoaderFactory(InjectProvider provider, InjectProvider provider2, InjectProvider provider3, InjectProvider provider4, InjectProvider provider5) {
        this.navigationManagerProvider = provider;
        this.settingsManagerProvider = provider2;
        this.requestFactoryProvider = provider3;
        this.eventLoggerProvider = provider4;
        this.sessionProvider = provider5;
    }

    @Override
    public final Object get() {
        EventBus eventBus = (EventBus) this.navigationManagerProvider.get();
        // This provider must be a DelegatingProvider with its delegate already bound. Otherwise
        // get fails with IllegalStateException before the remaining dependencies are fetched.
        InjectProvider delegate = ((DelegatingProvider) this.settingsManagerProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ValueListMapper listBuilder = (ValueListMapper) delegate.get();
        RequestTransport requestTransport = (RequestTransport) this.requestFactoryProvider.get();
        SubjectHolder subjectHolder = (SubjectHolder) this.eventLoggerProvider.get();
        ClientConfig2 clientConfig = (ClientConfig2) this.sessionProvider.get();
        return new SettingsLoader(eventBus, listBuilder, requestTransport, subjectHolder);
    }
}
