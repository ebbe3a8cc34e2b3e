/*
 * Builds a new QualityController on each get from eight injected sources. Most sources are read
 * through get. The factory and record-store sources are instead cast to specific provider types
 * and unwrapped, and an unset delegate in either one throws IllegalStateException. The factory
 * path yields a NetworkComponent, and its monitor supplier provides the network observable.
 */
package unnamed;

public final class QualityControllerProvider implements Provider2 {
    private final InjectProvider settingsSource;
    private final InjectProvider factorySource;
    private final InjectProvider configSource;
    private final InjectProvider playerStateSource;
    private final InjectProvider schedulerSource;
    private final InjectProvider bufferPoolSource;
    private final InjectProvider frameTrackerSource;
    private final InjectProvider recordStoreSource;

    public QualityControllerProvider(InjectProvider settings, InjectProvider factory, InjectProvider config, InjectProvider playerState, InjectProvider scheduler, InjectProvider bufferPool, InjectProvider frameTracker, InjectProvider recordStore) {
        this.settingsSource = settings;
        this.factorySource = factory;
        this.configSource = config;
        this.playerStateSource = playerState;
        this.schedulerSource = scheduler;
        this.bufferPoolSource = bufferPool;
        this.frameTrackerSource = frameTracker;
        this.recordStoreSource = recordStore;
    }

    @Override
    public final Object get() {
        SettingsStore settings = (SettingsStore) this.settingsSource.get();

        // The factory source must be a FactoryProvider whose factory is a DelegatingProvider. An unset
        // delegate means the binding is not ready, and that is reported as IllegalStateException.
        InjectProvider networkComponentSource = ((DelegatingProvider) ((FactoryProvider) this.factorySource).factory).delegate;
        if (networkComponentSource == null) {
            throw new IllegalStateException();
        } else {

        NetworkComponent networkComponent = (NetworkComponent) networkComponentSource.get();

        Observable2 networkMonitor = (Observable2) networkComponent.monitorSupplier.get();
        // getClass serves as a null check: a null observable from the supplier throws a
        // NullPointerException here.
        networkMonitor.getClass();

        ConfigState config = (ConfigState) this.configSource.get();
        PlayerState playerState = (PlayerState) this.playerStateSource.get();
        Scheduler2 scheduler = (Scheduler2) this.schedulerSource.get();
        // These two sources are cast to their concrete provider types, so a source of another type
        // throws ClassCastException.
        BufferPool bufferPool = ((BufferPoolProvider) this.bufferPoolSource).get();
        FrameTracker frameTracker = ((FrameTrackerProvider) this.frameTrackerSource).get();

        // The record-store source gets the same unset-delegate check as the factory path.
        InjectProvider recordStoreSource = ((DelegatingProvider) this.recordStoreSource).delegate;
        if (recordStoreSource == null) {
            throw new IllegalStateException();
        } else {
            RecordStore recordStore = (RecordStore) recordStoreSource.get();
            // No instance is cached, so each get returns a new controller.
            return new QualityController(settings, networkMonitor, config, playerState, scheduler, bufferPool, frameTracker, recordStore);
        }

        }
    }
}
