/*
 * Builds an AutoRefreshController each time get() is called, from eleven injected providers. Some
 * providers are resolved right away. Others are handed to the controller as providers, without
 * calling get(). The identity and executor providers are reached through their DelegatingProvider
 * delegates, and get() fails if a delegate is unset. The clock and TaskScheduler providers are
 * resolved before those checks, so their get() runs even when a later check throws.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.ExecutorService;

/**
 * Each field keeps the provider it was given; names and resolved types differ in places, e.g.
 * configProvider yields a TaskScheduler and networkProvider an EventBus.
 */
public final class ActionControllerProvider implements Provider2 {
    private final InjectProvider databaseProvider;
    private final InjectProvider cacheProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider dispatcherProvider;
    private final InjectProvider configProvider;
    private final InjectProvider identityHolder;
    private final InjectProvider executorHolder;
    private final InjectProvider networkProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider actionProvider;
    private final InjectProvider stateProvider;

    public ActionControllerProvider(InjectProvider databaseProvider, InjectProvider cacheProvider, InjectProvider clockProvider, InjectProvider dispatcherProvider, InjectProvider configProvider, InjectProvider identityHolder, InjectProvider executorHolder, InjectProvider networkProvider, InjectProvider loggerProvider, InjectProvider actionProvider, InjectProvider stateProvider) {
        this.databaseProvider = databaseProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.configProvider = configProvider;
        this.identityHolder = identityHolder;
        this.executorHolder = executorHolder;
        this.networkProvider = networkProvider;
        this.loggerProvider = loggerProvider;
        this.actionProvider = actionProvider;
        this.stateProvider = stateProvider;
    }

    /**
     * Resolves the dependencies in a fixed order and passes eleven arguments to the
     * AutoRefreshController constructor, whose parameter order must match the call below.
     */
    @Override
    public final Object get() {
        TimeSource clock = (TimeSource) this.clockProvider.get();
        TaskScheduler taskScheduler = (TaskScheduler) this.configProvider.get();

        // The identity and executor holders must wrap a DelegatingProvider, or these casts throw
        // ClassCastException. A holder whose delegate is still unset throws IllegalStateException
        // before any controller is built.
        IdentityProviderSupplier wrapper = (IdentityProviderSupplier) this.identityHolder;
        // The wrapper's wrapperProvider is cast to DelegatingProvider, so its delegate field can
        // be checked for null before any resolution.
        InjectProvider identityDelegate = ((DelegatingProvider) wrapper.wrapperProvider).delegate;
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) identityDelegate.get();
        // Calling getClass() makes a null IdentityProvider fail here with NullPointerException,
        // not later inside the controller.
        identityProvider.getClass();

        DelegatingProvider executorHolder = (DelegatingProvider) this.executorHolder;
        InjectProvider executorDelegate = executorHolder.delegate;
        if (executorDelegate == null) {
            throw new IllegalStateException();
        }

        // Extract other dependencies
        InjectProvider dispatcher = this.dispatcherProvider;
        InjectProvider cache = this.cacheProvider;
        InjectProvider database = this.databaseProvider;
        ExecutorService executor = (ExecutorService) executorDelegate.get();
        EventBus eventBus = (EventBus) this.networkProvider.get();
        InjectProvider logger = this.loggerProvider;
        RandomHolder randomHolder = (RandomHolder) this.actionProvider.get();
        ConfigProvider2 configProvider2 = (ConfigProvider2) this.stateProvider.get();

        return new AutoRefreshController(
            database, cache, clock, dispatcher, taskScheduler, identityProvider,
            executor, eventBus, logger, randomHolder, configProvider2
        );
    }
}
