/*
 * Builds a BillingFragmentHost by resolving its fifteen dependencies from injected providers and
 * passing them to its constructor in one call. Several providers are DelegatingProvider wrappers
 * whose delegate must already be set. If the service context, command handler, executor or logger
 * delegate is null, control falls through to an IllegalStateException, and a null identity
 * delegate throws one directly. Some providers are cast to concrete provider types to reach typed
 * getters, so a different provider type fails with ClassCastException. The lazy provider is handed
 * on as a dagger Lazy rather than resolved here.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import dagger.Lazy;

import java.util.concurrent.ScheduledExecutorService;

public final class BillingManagerFactory implements Provider2 {
    /**
     * Each field supplies one constructor argument of BillingFragmentHost, and the field order
     * matches the argument order.
     */
    private final InjectProvider activity;
    private final InjectProvider serviceContextProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider identityProvider;
    private final InjectProvider commandHandlerProvider;
    private final InjectProvider flagValuesProvider;
    private final InjectProvider sourceHolderProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider latencyLoggerFactoryProvider;
    private final InjectProvider eventLoggerProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider eventTrackerProvider;
    private final InjectProvider experimentFlagsProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider lazyProvider;

    public BillingManagerFactory(InjectProvider activity, InjectProvider serviceContextProvider, InjectProvider eventBusProvider, InjectProvider identityProvider, InjectProvider commandHandlerProvider, InjectProvider flagValuesProvider, InjectProvider sourceHolderProvider, InjectProvider schedulerProvider, InjectProvider latencyLoggerFactoryProvider, InjectProvider eventLoggerProvider, InjectProvider executorProvider, InjectProvider eventTrackerProvider, InjectProvider experimentFlagsProvider, InjectProvider loggerProvider, InjectProvider lazyProvider) {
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
        FragmentActivity elementsActivity = (FragmentActivity) this.activity.get();
        // The service context delegate is checked first, so when it is missing no provider after
        // the activity is called.
        InjectProvider serviceContextDelegate = ((DelegatingProvider) this.serviceContextProvider).delegate;
        if (serviceContextDelegate != null) {
            ServiceContext serviceContext = (ServiceContext) serviceContextDelegate.get();
            EventBus eventBus = (EventBus) this.eventBusProvider.get();
            // The identity provider is reached through a supplier's wrapper, so both casts must
            // hold before the delegate can be read.
            InjectProvider identityDelegate = ((DelegatingProvider) ((IdentityProviderSupplier) this.identityProvider).wrapperProvider).delegate;
            if (identityDelegate == null) {
                throw new IllegalStateException();
            }
            IdentityProvider provider = (IdentityProvider) identityDelegate.get();
            // getClass throws NullPointerException if the delegate returned null.
            provider.getClass();
            InjectProvider commandHandlerDelegate = ((DelegatingProvider) this.commandHandlerProvider).delegate;
            if (commandHandlerDelegate != null) {
                CommandHandler commandHandler = (CommandHandler) commandHandlerDelegate.get();
                InjectProvider flagValuesProvider = this.flagValuesProvider;
                ProviderSourceHolder sourceHolder = (ProviderSourceHolder) this.sourceHolderProvider;
                // The holder's instance is cast to SourceConfig and passed with the holder's
                // module to ProviderSources.provide to derive the second identity provider.
                Object sourceInstance = ((InstanceHolder) sourceHolder.source).instance;
                FlagValues clientFlagValues = ((FlagValuesProvider) flagValuesProvider).get();
                SourceConfig sourceConfig = (SourceConfig) sourceInstance;
                IdentityProvider2 identityProvider2 = ProviderSources.provide(sourceHolder.module, sourceConfig);
                // Same null check for the derived provider.
                identityProvider2.getClass();
                Scheduler2 scheduler2 = (Scheduler2) this.schedulerProvider.get();
                LatencyLoggerFactory latencyLoggerFactory = (LatencyLoggerFactory) this.latencyLoggerFactoryProvider.get();
                EventLogger eventLogger = (EventLogger) this.eventLoggerProvider.get();
                InjectProvider executorDelegate = ((DelegatingProvider) this.executorProvider).delegate;
                if (executorDelegate != null) {
                    ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) executorDelegate.get();
                    EventTracker eventTracker = ((ProviderTriple) this.eventTrackerProvider).get();
                    ExperimentFlagsHolder experimentFlagsHolder = ((ExecutorProvider) this.experimentFlagsProvider).get();
                    InjectProvider loggerDelegate = ((DelegatingProvider) this.loggerProvider).delegate;
                    if (loggerDelegate != null) {
                        ClientErrorLogger clientErrorLogger = (ClientErrorLogger) loggerDelegate.get();
                        // The lazy provider is wrapped, not called, at this point.
                        Lazy lazy = ScopedProvider.lazy(this.lazyProvider);
                        return new BillingFragmentHost(elementsActivity, serviceContext, eventBus, provider, commandHandler, clientFlagValues, identityProvider2, scheduler2, latencyLoggerFactory, eventLogger, scheduledExecutorService, eventTracker, experimentFlagsHolder, clientErrorLogger, lazy);
                    }
                }
            }
        }
        // Reached only when one of the nested delegate checks finds null.
        throw new IllegalStateException();
    }
}
