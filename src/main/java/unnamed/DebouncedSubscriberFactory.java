package unnamed;

import com.google.android.libraries.youtube.common.util.SimpleLazy;

/**
 * Each get call builds a new DebouncedSubscriber; nothing is cached between calls.
 */
public final class DebouncedSubscriberFactory implements Provider2
{
    private final DependencyProvider connectivityProvider;
    private final DependencyProvider configProvider;
    private final DependencyProvider stateSupplierProvider;
    private final DependencyProvider lazyProvider;
    private final DependencyProvider stateHolderProvider;
    private final DependencyProvider subscriberProvider;
    private final DependencyProvider schedulerProvider;

    public DebouncedSubscriberFactory(DependencyProvider stateSupplierProvider, DependencyProvider lazyProvider,
                                      DependencyProvider connectivityProvider, DependencyProvider subscriberProvider,
                                      DependencyProvider configProvider, DependencyProvider stateHolderProvider,
                                      DependencyProvider schedulerProvider)
    {
        this.stateSupplierProvider = stateSupplierProvider;
        this.lazyProvider = lazyProvider;
        this.connectivityProvider = connectivityProvider;
        this.subscriberProvider = subscriberProvider;
        this.configProvider = configProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get()
    {
        // All dependencies except subscriberProvider are resolved now. subscriberProvider is
        // passed on unresolved.
        return new DebouncedSubscriber((StateSupplier) stateSupplierProvider.get(),
                                       (SimpleLazy) lazyProvider.get(),
                                       (ViewTracker2) connectivityProvider.get(),
                                       subscriberProvider,
                                       new ControllerDeps(LazyFactory.lazy(((ControllerDepsFactory) configProvider).controllerProvider),
                                                          (Experiments) ((ControllerDepsFactory) configProvider).experimentsProvider.get()),
                                       (PlayerEventSource) stateHolderProvider.get(),
                                       (Scheduler) schedulerProvider.get());
    }
}
