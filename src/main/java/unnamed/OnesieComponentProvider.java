/*
 * Assembles an OnesieComponent from eight injected providers. get() resolves each dependency in
 * turn. Some come through a DelegatingProvider whose delegate must be set, and two come from a
 * NetworkComponent reached through a provider's factory. One is passed on as a dagger Lazy instead
 * of an instance. An unset delegate makes get() throw IllegalStateException. Because of the casts,
 * each field must hold the exact provider kind get() expects.
 */
package unnamed;

import dagger.Lazy;

public final class OnesieComponentProvider implements Provider2 {
    private final InjectProvider requestFactoryProvider;
    private final InjectProvider qoeStatsClientProvider;
    private final InjectProvider lazyDependencyProvider;
    private final InjectProvider networkConfigProvider;
    private final InjectProvider playerStatsProvider;
    private final InjectProvider receiverComponentProvider;
    private final InjectProvider monitorComponentProvider;
    private final InjectProvider schedulerInstanceProvider;

    public OnesieComponentProvider(InjectProvider requestFactoryProvider, InjectProvider qoeStatsClientProvider, InjectProvider lazyDependencyProvider, InjectProvider networkConfigProvider, InjectProvider playerStatsProvider, InjectProvider receiverComponentProvider, InjectProvider monitorComponentProvider, InjectProvider schedulerInstanceProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
        this.qoeStatsClientProvider = qoeStatsClientProvider;
        this.lazyDependencyProvider = lazyDependencyProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.playerStatsProvider = playerStatsProvider;
        this.receiverComponentProvider = receiverComponentProvider;
        this.monitorComponentProvider = monitorComponentProvider;
        this.schedulerInstanceProvider = schedulerInstanceProvider;
    }

    @Override
    public final OnesieComponent get() {
        // The request factory field must be a RequestParamsProvider; it is called directly, with
        // no delegate check.
        NetworkRequestFactory requestFactory = ((RequestParamsProvider) this.requestFactoryProvider).get();
        InjectProvider qoeStatsDelegate = ((DelegatingProvider) this.qoeStatsClientProvider).delegate;
        // A null QoE or network config delegate falls through to the exception after the nested
        // ifs, so both must be bound before get() runs.
        if (qoeStatsDelegate != null) {
            QoeStatsClient qoeStatsClient = (QoeStatsClient) qoeStatsDelegate.get();
            // Passed to the component as a Lazy wrapper instead of a fetched instance.
            Lazy lazyDependency = ScopedProvider.lazy(this.lazyDependencyProvider);
            InjectProvider networkConfigDelegate = ((DelegatingProvider) this.networkConfigProvider).delegate;
            if (networkConfigDelegate != null) {
                NetworkConfig networkConfig = (NetworkConfig) networkConfigDelegate.get();
                PlayerStats playerStats = (PlayerStats) this.playerStatsProvider.get();
                InjectProvider receiverDelegate = ((DelegatingProvider) ((SchedulerProvider) this.receiverComponentProvider).factory).delegate;
                // The receiver comes from a NetworkComponent reached through the
                // SchedulerProvider's factory; an unbound delegate throws here instead of at the
                // end.
                if (receiverDelegate == null) {
                    throw new IllegalStateException();
                }
                Observable2 receiver = (Observable2) ((NetworkComponent) receiverDelegate.get()).receiverSupplier.get();
                // getClass() throws NullPointerException if the supplier gave null, failing before
                // the component is built.
                receiver.getClass();
                // Same pattern as the receiver, but through MonitorComponentProvider's factory and
                // taking monitorSupplier.
                InjectProvider monitorDelegate = ((DelegatingProvider) ((MonitorComponentProvider) this.monitorComponentProvider).factory).delegate;
                if (monitorDelegate == null) {
                    throw new IllegalStateException();
                }
                Observable2 monitor = (Observable2) ((NetworkComponent) monitorDelegate.get()).monitorSupplier.get();
                monitor.getClass();
                Scheduler2 scheduler = (Scheduler2) this.schedulerInstanceProvider.get();
                // Argument order must match the OnesieComponent constructor. Receiver and monitor
                // are both Observable2, so swapping them would still compile.
                return new OnesieComponent(requestFactory, qoeStatsClient, lazyDependency, networkConfig, playerStats, receiver, monitor, scheduler);
            }
        }
        throw new IllegalStateException();
    }
}
