/*
 * Builds a new StorageStateTracker on each get call from four injected providers. These are a
 * network inspector, two Observable2 signals taken from a NetworkComponent's callback and status
 * suppliers, and a ConfigProvider2. Every lookup is repeated on each call, and no instance is
 * cached here.
 */
package unnamed;

public final class StorageStateTrackerFactory implements Provider2 {
    private final InjectProvider inspectorProvider;
    private final InjectProvider mountedSignalProvider;
    private final InjectProvider writableSignalProvider;
    private final InjectProvider settingsProvider;

    public StorageStateTrackerFactory(
            InjectProvider inspectorProvider,
            InjectProvider mountedSignalProvider,
            InjectProvider writableSignalProvider,
            InjectProvider settingsProvider
    ) {
        this.inspectorProvider = inspectorProvider;
        this.mountedSignalProvider = mountedSignalProvider;
        this.writableSignalProvider = writableSignalProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        InjectProvider inspectorDelegate = ((DelegatingProvider) this.inspectorProvider).delegate;
        // A DelegatingProvider with a null delegate makes get fail with IllegalStateException
        // before any tracker is built; the same check guards both signal providers.
        if (inspectorDelegate == null) {
            throw new IllegalStateException();
        }
        NetworkInspector inspector = (NetworkInspector) inspectorDelegate.get();
        // The mounted signal comes from the component's callbackSupplier, while the writable
        // signal below comes from its statusSupplier.
        InjectProvider mountedDelegate = ((DelegatingProvider) ((SettingsProvider) this.mountedSignalProvider).source).delegate;
        if (mountedDelegate == null) {
            throw new IllegalStateException();
        }
        Observable2 mountedSignal = (Observable2) ((NetworkComponent) mountedDelegate.get()).callbackSupplier.get();
        // getClass is called so that a null from the supplier throws NullPointerException here
        // rather than later inside the tracker; the same applies to writableSignal.
        mountedSignal.getClass();
        InjectProvider writableDelegate = ((DelegatingProvider) ((StatusSignalProvider) this.writableSignalProvider).source).delegate;
        if (writableDelegate == null) {
            throw new IllegalStateException();
        }
        Observable2 writableSignal = (Observable2) ((NetworkComponent) writableDelegate.get()).statusSupplier.get();
        writableSignal.getClass();
        ConfigProvider2 settings = (ConfigProvider2) this.settingsProvider.get();
        return new StorageStateTracker(inspector, mountedSignal, writableSignal, settings);
    }
}
