package unnamed;

import java.util.concurrent.Executor;
import dagger.Lazy;

public final class MetricRecordingCuiListenerFactory implements Provider2 { // instantiates and wires up CUI metric recording
    private final InjectProvider moduleProvider;
    private final InjectProvider clientProvider;
    private final InjectProvider configHolder;
    private final InjectProvider executorProvider;
    private final InjectProvider activityHolderProvider;
    private final InjectProvider listenersProvider;

    public MetricRecordingCuiListenerFactory(InjectProvider moduleProvider, InjectProvider clientProvider, InjectProvider configHolder, InjectProvider executorProvider, InjectProvider activityHolderProvider, InjectProvider listenersProvider) {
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

        // moduleProvider must be a MetricComponentModules. Its providers go to
        // MetricComponentFactory in the order settings, transmitters, crashHandler, dispatcher,
        // executor.
        MetricComponentModules moduleRef = (MetricComponentModules) this.moduleProvider;

        //get modules from MetricComponentModules
        InjectProvider executor = moduleRef.shutdownProvider;


        InjectProvider dispatcher = moduleRef.limiterProvider;
        InjectProvider crashHandler = moduleRef.samplerProvider;
        InjectProvider transmitters = moduleRef.configProvider;
        InjectProvider settings = moduleRef.recorderProvider;

        //factory for the metric component, built from the above dependencies
        MetricComponentFactory monitorComponentFactory = new MetricComponentFactory(settings, transmitters, crashHandler, dispatcher, executor);

        //get value stored in value holder
        InjectProvider valueHolder = ((WrappedProvider) this.configHolder).provider;

        Lazy client = ScopedProvider.lazy(this.clientProvider);

        //fetch pre-existing object, discard the reference
        valueHolder.get().getClass();

        //fetch executor
        Executor executor2 = (Executor) this.executorProvider.get();
        // activityHolderProvider is passed unresolved, so it is only read in onShutdown.
        InjectProvider activityHolderProvider = this.activityHolderProvider;
        InjectProvider listeners = this.listenersProvider;

        return new MetricRecordingCuiListener(monitorComponentFactory, client, executor2, activityHolderProvider, ScopedProvider.lazy(listeners));
    }
}
