package unnamed;

/**
 * Assembles OnesieComponent from eight providers. It throws IllegalStateException when a
 * delegating provider has a null .a.
 */
public final class OnesieComponentProvider implements bugp {
    private final bugu requestFactoryProvider;
    private final bugu qoeStatsClientProvider;
    private final bugu lazyDependencyProvider;
    private final bugu networkConfigProvider;
    private final bugu playerStatsProvider;
    private final bugu receiverComponentProvider;
    private final bugu monitorComponentProvider;
    private final bugu schedulerInstanceProvider;

    public OnesieComponentProvider(bugu requestFactoryProvider, bugu qoeStatsClientProvider, bugu lazyDependencyProvider, bugu networkConfigProvider, bugu playerStatsProvider, bugu receiverComponentProvider, bugu monitorComponentProvider, bugu schedulerInstanceProvider) {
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
        NetworkRequestFactory requestFactory = ((RequestParamsProvider) this.requestFactoryProvider).get();
        // Each delegating provider is checked for a null .a before get(), so an unset binding
        // gives IllegalStateException rather than NullPointerException.
        bugu qoeStatsDelegate = ((bugn) this.qoeStatsClientProvider).a;
        if (qoeStatsDelegate != null) {
            QoeStatsClient qoeStatsClient = (QoeStatsClient) qoeStatsDelegate.get();
            budf lazyDependency = bugo.a(this.lazyDependencyProvider);
            bugu networkConfigDelegate = ((bugn) this.networkConfigProvider).a;
            if (networkConfigDelegate != null) {
                NetworkConfig networkConfig = (NetworkConfig) networkConfigDelegate.get();
                PlayerStats playerStats = (PlayerStats) this.playerStatsProvider.get();
                bugu receiverDelegate = ((bugn) ((SchedulerProvider) this.receiverComponentProvider).factory).a;
                if (receiverDelegate == null) {
                    throw new IllegalStateException();
                }
                bvjw receiver = (bvjw) ((NetworkComponent) receiverDelegate.get()).receiverSupplier.get();
                // getClass() works as a null check, so a null receiver throws NullPointerException
                // before the component is built.
                receiver.getClass();
                bugu monitorDelegate = ((bugn) ((MonitorComponentProvider) this.monitorComponentProvider).factory).a;
                if (monitorDelegate == null) {
                    throw new IllegalStateException();
                }
                bvjw monitor = (bvjw) ((NetworkComponent) monitorDelegate.get()).monitorSupplier.get();
                monitor.getClass();
                bvkp scheduler = (bvkp) this.schedulerInstanceProvider.get();
                // Argument order must match the OnesieComponent constructor. Receiver and monitor
                // are both bvjw, so swapping them would still compile.
                return new OnesieComponent(requestFactory, qoeStatsClient, lazyDependency, networkConfig, playerStats, receiver, monitor, scheduler);
            }
        }
        // Reached when either the qoeStats delegate or the networkConfig delegate is null.
        throw new IllegalStateException();
    }
}
