/*
 * Creates a new EventTrackerService on each get call. It resolves the application, event bus,
 * clock, scheduled executor, task scheduler, flag buffer and flag values right away. The seven
 * remaining providers go to the service unresolved, so their objects are looked up only when the
 * service or its receiver calls get. Three of the providers must be DelegatingProviders with
 * non-null delegates, and otherwise get throws IllegalStateException.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.app.Application;

import java.util.concurrent.ScheduledExecutorService;

public final class EventTrackerServiceFactory implements Provider2 {
    private final InjectProvider applicationProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider taskSchedulerProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider flagValuesProvider;
    private final InjectProvider eventStateProvider;
    private final InjectProvider registryProvider;
    private final InjectProvider transmitterRegistryProvider;
    private final InjectProvider uncaughtHandlerProvider;
    private final InjectProvider eventRouterProvider;
    private final InjectProvider batteryStateHolderProvider;
    private final InjectProvider lifecycleProvider;

    public EventTrackerServiceFactory(InjectProvider applicationProvider,
                                      InjectProvider eventBusProvider,
                                      InjectProvider clockProvider,
                                      InjectProvider executorProvider,
                                      InjectProvider taskSchedulerProvider,
                                      InjectProvider flagsProvider,
                                      InjectProvider flagValuesProvider,
                                      InjectProvider eventStateProvider,
                                      InjectProvider registryProvider,
                                      InjectProvider transmitterRegistryProvider,
                                      InjectProvider uncaughtHandlerProvider,
                                      InjectProvider eventRouterProvider,
                                      InjectProvider batteryStateHolderProvider,
                                      InjectProvider lifecycleProvider) {
        this.applicationProvider = applicationProvider;
        this.eventBusProvider = eventBusProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
        this.taskSchedulerProvider = taskSchedulerProvider;
        this.flagsProvider = flagsProvider;
        this.flagValuesProvider = flagValuesProvider;
        this.eventStateProvider = eventStateProvider;
        this.registryProvider = registryProvider;
        this.transmitterRegistryProvider = transmitterRegistryProvider;
        this.uncaughtHandlerProvider = uncaughtHandlerProvider;
        this.eventRouterProvider = eventRouterProvider;
        this.batteryStateHolderProvider = batteryStateHolderProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public final Object get() {
        // applicationProvider must be a ContextFactoryHolder whose factory is a bufy. The Context
        // found at a.a is turned into the Application by Applications.fromContext.
        Application application = Applications.fromContext(
                ((bufy) ((ContextFactoryHolder) this.applicationProvider).factory).a.a);
        EventBus eventBus = (EventBus) eventBusProvider.get();
        Clock3 clock = (Clock3) this.clockProvider.get();
        // The executor, task scheduler and flag providers are unwrapped in order. The first null
        // delegate skips the rest and reaches the throw at the end.
        InjectProvider executorDelegate = ((DelegatingProvider) executorProvider).delegate;
        if (executorDelegate != null) {
            ScheduledExecutorService scheduledService = (ScheduledExecutorService) executorDelegate.get();
            InjectProvider taskSchedulerDelegate = ((DelegatingProvider) taskSchedulerProvider).delegate;
            if (taskSchedulerDelegate != null) {
                ListeningScheduledExecutorService taskService = (ListeningScheduledExecutorService) taskSchedulerDelegate.get();
                InjectProvider flagsDelegate = ((DelegatingProvider) flagsProvider).delegate;
                if (flagsDelegate != null) {
                    FlagBuffer flagSet = (FlagBuffer) flagsDelegate.get();
                    // These providers are passed on as providers, not resolved. The service later
                    // casts eventStateProvider and the registry's flag source to
                    // DelegatingProvider, so they must be of that type.
                    InjectProvider hProvider = eventStateProvider;
                    InjectProvider iProvider = registryProvider;
                    InjectProvider jProvider = transmitterRegistryProvider;
                    InjectProvider kProvider = uncaughtHandlerProvider;
                    InjectProvider lProvider = eventRouterProvider;
                    InjectProvider mProvider = batteryStateHolderProvider;
                    InjectProvider nProvider = lifecycleProvider;
                    // flagValuesProvider must be a FlagValuesFactory. Its get result is resolved
                    // now, not per use.
                    FlagValues flagValuesInstance = ((FlagValuesFactory) flagValuesProvider).get();
                    // The argument order must match the service constructor exactly. The seven
                    // Provider arguments have the same static type, so swapping two of them
                    // compiles but fails with ClassCastException when the service casts what they
                    // return.
                    return new EventTrackerService(
                            application,
                            eventBus,
                            clock,
                            scheduledService,
                            taskService,
                            flagSet,
                            flagValuesInstance,
                            hProvider,
                            iProvider,
                            jProvider,
                            kProvider,
                            lProvider,
                            mProvider,
                            nProvider
                    );
                }
            }
        }
        // This is reached only when one of the three delegates is null.
        throw new IllegalStateException();
    }
}
