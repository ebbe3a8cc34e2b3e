package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Each get() builds a new BillingFragmentHost. The last dependency is passed as a lazy wrapper
 * rather than resolved here.
 */
public final class BillingManagerFactory implements Provider2 {
    private final Provider activity;
    private final Provider serviceContextProvider;
    private final Provider eventBusProvider;
    private final Provider identityProvider;
    private final Provider commandHandlerProvider;
    private final Provider flagValuesProvider;
    private final Provider sourceHolderProvider;
    private final Provider schedulerProvider;
    private final Provider latencyLoggerFactoryProvider;
    private final Provider eventLoggerProvider;
    private final Provider executorProvider;
    private final Provider eventTrackerProvider;
    private final Provider experimentFlagsProvider;
    private final Provider loggerProvider;
    private final Provider lazyProvider;

    /**
     * Several of these are cast to concrete holder types in get(), so other Provider kinds fail
     * with ClassCastException.
     */
    public BillingManagerFactory(Provider activity, Provider serviceContextProvider, Provider eventBusProvider, Provider identityProvider, Provider commandHandlerProvider, Provider flagValuesProvider, Provider sourceHolderProvider, Provider schedulerProvider, Provider latencyLoggerFactoryProvider, Provider eventLoggerProvider, Provider executorProvider, Provider eventTrackerProvider, Provider experimentFlagsProvider, Provider loggerProvider, Provider lazyProvider) {
        this.activity = activity;
        this.serviceContextProvider = serviceContextProvider;
        this.eventBusProvider = eventBusProvider;
        this.identityProvider = identityProvider;
        this.commandHandlerProvider = commandHandlerProvider;
        this.flagValuesProvider = flagValuesProvider;
        this.sourceHolderProvider = sourceHolderProvider;
        this.schedulerProvider = schedulerProvider;
        this.latencyLoggerFactoryProvider = latencyLoggerFactoryProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.executorProvider = executorProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.experimentFlagsProvider = experimentFlagsProvider;
        this.loggerProvider = loggerProvider;
        this.lazyProvider = lazyProvider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        ElementsActivity elementsActivity = (ElementsActivity) this.activity.get();
        // Holders must have their delegate set before get(). An unset delegate for service
        // context, command handler, executor or logger ends in the final IllegalStateException.
        Provider serviceContextDelegate = ((DelegateHolder) this.serviceContextProvider).delegate;
        if (serviceContextDelegate != null) {
            ServiceContext serviceContext = (ServiceContext) serviceContextDelegate.get();
            EventBus eventBus = (EventBus) this.eventBusProvider.get();
            // The identity delegate sits behind two holder layers and is checked on the spot,
            // unlike the others.
            Provider identityDelegate = ((DelegateHolder) ((IdentityProviderSupplier) this.identityProvider).source).delegate;
            if (identityDelegate == null) {
                throw new IllegalStateException();
            }
            IdentityProvider provider = (IdentityProvider) identityDelegate.get();
            // getClass() acts as a null check, so a null result throws NullPointerException here.
            provider.getClass();
            Provider commandHandlerDelegate = ((DelegateHolder) this.commandHandlerProvider).delegate;
            if (commandHandlerDelegate != null) {
                CommandHandler commandHandler = (CommandHandler) commandHandlerDelegate.get();
                Provider flagValuesProvider = this.flagValuesProvider;
                ProviderSourceHolder sourceHolder = (ProviderSourceHolder) this.sourceHolderProvider;
                // The holder's instance is cast to SourceConfig and combined with its module to
                // obtain the second identity provider.
                Object sourceInstance = ((InstanceHolder) sourceHolder.source).instance;
                ClientFlagValues clientFlagValues = ((FlagValuesFactory) flagValuesProvider).get();
                SourceConfig sourceConfig = (SourceConfig) sourceInstance;
                IdentityProvider2 identityProvider2 = ProviderSources.provide(sourceHolder.module, sourceConfig);
                // Null check, as above.
                identityProvider2.getClass();
                Scheduler2 scheduler2 = (Scheduler2) this.schedulerProvider.get();
                LatencyLoggerFactory latencyLoggerFactory = (LatencyLoggerFactory) this.latencyLoggerFactoryProvider.get();
                EventLogger eventLogger = (EventLogger) this.eventLoggerProvider.get();
                Provider executorDelegate = ((DelegateHolder) this.executorProvider).delegate;
                if (executorDelegate != null) {
                    ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) executorDelegate.get();
                    EventTracker eventTracker = ((ProviderTriple) this.eventTrackerProvider).get();
                    ExperimentFlagsHolder experimentFlagsHolder = ((ExecutorProvider) this.experimentFlagsProvider).get();
                    Provider loggerDelegate = ((DelegateHolder) this.loggerProvider).delegate;
                    if (loggerDelegate != null) {
                        ClientErrorLogger clientErrorLogger = (ClientErrorLogger) loggerDelegate.get();
                        LazyDependency lazy = Providers.lazy(this.lazyProvider);
                        return new BillingFragmentHost(elementsActivity, serviceContext, eventBus, provider, commandHandler, clientFlagValues, identityProvider2, scheduler2, latencyLoggerFactory, eventLogger, scheduledExecutorService, eventTracker, experimentFlagsHolder, clientErrorLogger, lazy);
                    }
                }
            }
        }
        // Reached when any of the service context, command handler, executor or logger delegates
        // is unset.
        throw new IllegalStateException();
    }
}
