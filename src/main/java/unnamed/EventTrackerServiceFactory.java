package unnamed;

import android.app.Application;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds an EventTrackerService from its providers. Every get call makes a new instance.
 */
public final class EventTrackerServiceFactory implements bugp {
    private final bugu applicationProvider;
    private final bugu eventBusProvider;
    private final bugu clockProvider;
    private final bugu executorProvider;
    private final bugu taskSchedulerProvider;
    private final bugu flagsProvider;
    private final bugu flagValuesProvider;
    private final bugu eventStateProvider;
    private final bugu registryProvider;
    private final bugu transmitterRegistryProvider;
    private final bugu uncaughtHandlerProvider;
    private final bugu eventRouterProvider;
    private final bugu batteryStateHolderProvider;
    private final bugu lifecycleProvider;

    public EventTrackerServiceFactory(bugu applicationProvider,
                                      bugu eventBusProvider,
                                      bugu clockProvider,
                                      bugu executorProvider,
                                      bugu taskSchedulerProvider,
                                      bugu flagsProvider,
                                      bugu flagValuesProvider,
                                      bugu eventStateProvider,
                                      bugu registryProvider,
                                      bugu transmitterRegistryProvider,
                                      bugu uncaughtHandlerProvider,
                                      bugu eventRouterProvider,
                                      bugu batteryStateHolderProvider,
                                      bugu lifecycleProvider) {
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
        Application application = ApplicationUtils.getApplication(
                ((bufy) ((ContextFactoryHolder) this.applicationProvider).factory).a.a);
        EventBus eventBus = (EventBus) eventBusProvider.get();
        Clock clock = (Clock) this.clockProvider.get();
        // The a fields of executorProvider, taskSchedulerProvider and flagsProvider must be set
        // when get runs. If any is null, IllegalStateException is thrown at the end and no service
        // is built.
        bugu executorDelegate = ((bugn) executorProvider).a;
        if (executorDelegate != null) {
            ScheduledExecutorService scheduledService = (ScheduledExecutorService) executorDelegate.get();
            bugu taskSchedulerDelegate = ((bugn) taskSchedulerProvider).a;
            if (taskSchedulerDelegate != null) {
                bbig taskService = (bbig) taskSchedulerDelegate.get();
                bugu flagsDelegate = ((bugn) flagsProvider).a;
                if (flagsDelegate != null) {
                    FlagSet flagSet = (FlagSet) flagsDelegate.get();
                    // These providers are passed unresolved. Their objects are fetched only when
                    // the service uses them, so they may be created after it.
                    bugu hProvider = eventStateProvider;
                    bugu iProvider = registryProvider;
                    bugu jProvider = transmitterRegistryProvider;
                    bugu kProvider = uncaughtHandlerProvider;
                    bugu lProvider = eventRouterProvider;
                    bugu mProvider = batteryStateHolderProvider;
                    bugu nProvider = lifecycleProvider;
                    // Unlike the others, flag values are resolved now, through the
                    // FlagValuesFactory cast.
                    FlagValues flagValuesInstance = ((FlagValuesFactory) flagValuesProvider).get();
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
        throw new IllegalStateException();
    }
}
