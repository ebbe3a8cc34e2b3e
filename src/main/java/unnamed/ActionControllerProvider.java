package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.ExecutorService;

/**
 * Each get() builds a new AutoRefreshController. The clock, scheduler, identity, executor, event
 * bus, random holder and config are resolved at that point. Database, cache, dispatcher and logger
 * are passed on as providers.
 */
public final class ActionControllerProvider implements Provider2 {
    private final Provider databaseProvider;
    private final Provider cacheProvider;
    private final Provider clockProvider;
    private final Provider dispatcherProvider;
    private final Provider configProvider;
    private final Provider identityHolder;
    private final Provider executorHolder;
    private final Provider networkProvider;
    private final Provider loggerProvider;
    private final Provider actionProvider;
    private final Provider stateProvider;

    public ActionControllerProvider(Provider databaseProvider, Provider cacheProvider, Provider clockProvider, Provider dispatcherProvider, Provider configProvider, Provider identityHolder, Provider executorHolder, Provider networkProvider, Provider loggerProvider, Provider actionProvider, Provider stateProvider) {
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

    @Override
    public final Object get() {
        Clock3 clock = (Clock3) this.clockProvider.get();
        TaskScheduler taskScheduler = (TaskScheduler) this.configProvider.get();

        // The identity and executor holders must wrap a DelegateHolder, or these casts throw
        // ClassCastException. A holder whose delegate is still unset throws IllegalStateException
        // before any controller is built.
        IdentityProviderSupplier wrapper = (IdentityProviderSupplier) this.identityHolder;
        Provider identityDelegate = ((DelegateHolder) wrapper.wrapperProvider).delegate;
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) identityDelegate.get();
        // getClass() acts as a null check, so a null identity provider throws NullPointerException
        // here.
        identityProvider.getClass();

        DelegateHolder executorHolder = (DelegateHolder) this.executorHolder;
        Provider executorDelegate = executorHolder.delegate;
        if (executorDelegate == null) {
            throw new IllegalStateException();
        }

        // Extract other dependencies
        Provider dispatcher = this.dispatcherProvider;
        Provider cache = this.cacheProvider;
        Provider database = this.databaseProvider;
        ExecutorService executor = (ExecutorService) executorDelegate.get();
        EventBus eventBus = (EventBus) this.networkProvider.get();
        Provider logger = this.loggerProvider;
        RandomHolder randomHolder = (RandomHolder) this.actionProvider.get();
        ConfigProvider2 configProvider2 = (ConfigProvider2) this.stateProvider.get();

        // Argument order must match the AutoRefreshController constructor, since several
        // parameters share the Provider type.
        return new AutoRefreshController(
            database, cache, clock, dispatcher, taskScheduler, identityProvider,
            executor, eventBus, logger, randomHolder, configProvider2
        );
    }
}
