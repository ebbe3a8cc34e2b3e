package unnamed;

import java.util.concurrent.Executor;

public final class MetricRecordingCuiListenerFactory implements bugp { // instantiates and wires up CUI metric recording
    private final bugu moduleProvider;
    private final bugu clientProvider;
    private final bugu configHolder;
    private final bugu executorProvider;
    private final bugu activityHolderProvider;
    private final bugu listenersProvider;

    public MetricRecordingCuiListenerFactory(bugu moduleProvider, bugu clientProvider, bugu configHolder, bugu executorProvider, bugu activityHolderProvider, bugu listenersProvider) {
        this.moduleProvider = moduleProvider;
        this.clientProvider = clientProvider;
        this.configHolder = configHolder;
        this.executorProvider = executorProvider;
        this.activityHolderProvider = activityHolderProvider;
        this.listenersProvider = listenersProvider;
    }

    /**
     * Builds a new listener on every call; nothing is cached.
     */
    @Override
    public final Object get() {

        // moduleProvider must be a MetricModule. Its providers go to MetricComponentFactory in the
        // order settings, transmitters, crashHandler, dispatcher, executor.
        MetricModule moduleRef = (MetricModule) this.moduleProvider;

        //get modules from MetricModule
        bugu executor = moduleRef.executorProvider;


        bugu dispatcher = moduleRef.dispatcherModuleProvider;
        bugu crashHandler = moduleRef.crashHandlerProvider;
        bugu transmitters = moduleRef.transmittersProvider;
        bugu settings = moduleRef.settingsProvider;

        //factory for the metric component, built from the above dependencies
        MetricComponentFactory monitorComponentFactory = new MetricComponentFactory(settings, transmitters, crashHandler, dispatcher, executor);

        //get value stored in value holder
        bugu valueHolder = ((ValueHolder3) this.configHolder).value;

        budf client = bugo.a(this.clientProvider);

        //fetch pre-existing object, discard the reference
        valueHolder.get().getClass();

        //fetch executor
        Executor executor2 = (Executor) this.executorProvider.get();
        // activityHolderProvider is passed unresolved, so it is only read in onShutdown.
        bugu activityHolderProvider = this.activityHolderProvider;
        bugu listeners = this.listenersProvider;

        return new MetricRecordingCuiListener(monitorComponentFactory, client, executor2, activityHolderProvider, bugo.a(listeners));
    }
}
