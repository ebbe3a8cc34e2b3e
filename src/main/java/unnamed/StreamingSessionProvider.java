/*
 * Injection provider that assembles a new StreamingSession on each get. Most dependencies are
 * resolved eagerly from their providers. The error logger provider and the extra provider are
 * passed through unresolved, for the session to call later. The data source and the streaming
 * controller come from one composite provider, and the controller is initialized before the
 * session is built.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class StreamingSessionProvider implements Provider2 {
    private final InjectProvider eventBusProvider;
    private final InjectProvider fetchTaskProvider;
    private final InjectProvider identityProviderProvider;
    private final InjectProvider errorLoggerProvider;
    private final InjectProvider configHolderProvider;
    private final InjectProvider dataSourceFactory;
    private final InjectProvider schedulerProvider;
    private final InjectProvider secondSchedulerProvider;
    private final InjectProvider appComponentsProvider;
    private final InjectProvider extraProvider;

    public StreamingSessionProvider(InjectProvider eventBusProvider, InjectProvider fetchTaskProvider, InjectProvider identityProviderProvider, InjectProvider errorLoggerProvider, InjectProvider configHolderProvider, InjectProvider dataSourceFactory, InjectProvider schedulerProvider, InjectProvider secondSchedulerProvider, InjectProvider appComponentsProvider, InjectProvider extraProvider) {
        this.eventBusProvider = eventBusProvider;
        this.fetchTaskProvider = fetchTaskProvider;
        this.identityProviderProvider = identityProviderProvider;
        this.errorLoggerProvider = errorLoggerProvider;
        this.configHolderProvider = configHolderProvider;
        this.dataSourceFactory = dataSourceFactory;
        this.schedulerProvider = schedulerProvider;
        this.secondSchedulerProvider = secondSchedulerProvider;
        this.appComponentsProvider = appComponentsProvider;
        this.extraProvider = extraProvider;
    }

    @Override
    public final Object get() {
        EventBus eventBus = (EventBus) this.eventBusProvider.get();
        WatchNextFetchTask fetchTask = (WatchNextFetchTask) this.fetchTaskProvider.get();
        // The identity provider is reached through two layers of delegation. An unset inner
        // delegate throws IllegalStateException, and a null identity provider throws
        // NullPointerException through getClass.
        InjectProvider delegate = ((DelegatingProvider) ((IdentityProviderSupplier) this.identityProviderProvider).delegateProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) delegate.get();
        identityProvider.getClass();
        // Passed on as a provider and not resolved here, so no logger is created while the session
        // is being built.
        InjectProvider errorLoggerProvider = this.errorLoggerProvider;
        ConfigHolder configHolder = (ConfigHolder) this.configHolderProvider.get();
        // The dataSourceFactory field is cast to CompositeSessionProvider, so another provider
        // type throws ClassCastException.
        CompositeSessionProvider compositeSessionProvider = (CompositeSessionProvider) this.dataSourceFactory;
        StreamingController streamingController = (StreamingController) compositeSessionProvider.controllerProvider.get();
        DataSource dataSource = (DataSource) compositeSessionProvider.dataSourceProvider.get();
        // initialize runs on every get, after the data source is fetched and before the schedulers
        // are resolved. The controller itself is not handed to the session.
        streamingController.initialize();
        TaskScheduler scheduler = (TaskScheduler) this.schedulerProvider.get();
        TaskScheduler secondScheduler = (TaskScheduler) this.secondSchedulerProvider.get();
        AppComponents appComponents = (AppComponents) this.appComponentsProvider.get();
        InjectProvider extraProvider = this.extraProvider;
        return new StreamingSession(eventBus, fetchTask, identityProvider, errorLoggerProvider, configHolder, dataSource, scheduler, secondScheduler, appComponents, extraProvider);
    }
}
