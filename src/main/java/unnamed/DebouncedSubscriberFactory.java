/*
 * Provider that builds a new DebouncedSubscriber on every get, resolving most dependencies from
 * their injected providers at that moment. subscriberProvider is passed through unresolved, and
 * the ControllerDeps argument is assembled here from the fields of configProvider rather than
 * fetched from it.
 */
package unnamed;

import com.google.android.libraries.youtube.common.util.Lazy;

public final class DebouncedSubscriberFactory implements Provider2
{
    private final InjectProvider connectivityProvider;
    private final InjectProvider configProvider;
    private final InjectProvider stateSupplierProvider;
    private final InjectProvider lazyProvider;
    private final InjectProvider stateHolderProvider;
    /**
     * Handed over as a provider, not as a value, so the subscriber can fetch from it later.
     */
    private final InjectProvider subscriberProvider;
    private final InjectProvider schedulerProvider;

    public DebouncedSubscriberFactory(InjectProvider stateSupplierProvider, InjectProvider lazyProvider,
                                      InjectProvider connectivityProvider, InjectProvider subscriberProvider,
                                      InjectProvider configProvider, InjectProvider stateHolderProvider,
                                      InjectProvider schedulerProvider)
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
        // configProvider must really be a ControllerDepsFactory, or the casts throw
        // ClassCastException. Its controllerProvider is wrapped by ScopedProvider.lazy, while its
        // experimentsProvider is resolved immediately. The other casts fail the same way when a
        // provider returns the wrong type.
        return new DebouncedSubscriber((StateSupplier) stateSupplierProvider.get(),
                                       (Lazy) lazyProvider.get(),
                                       (ClientConfig2) connectivityProvider.get(),
                                       subscriberProvider,
                                       new ControllerDeps(ScopedProvider.lazy(((ControllerDepsFactory) configProvider).controllerProvider),
                                                          (WatchPanelHost) ((ControllerDepsFactory) configProvider).experimentsProvider.get()),
                                       (PlayerEventSource) stateHolderProvider.get(),
                                       (Scheduler2) schedulerProvider.get());
    }
}
