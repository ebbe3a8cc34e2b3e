package unnamed;

public final class StorageStateTrackerFactory implements Provider2 {
    private final Provider inspectorProvider;
    private final Provider mountedSignalProvider;
    private final Provider writableSignalProvider;
    private final Provider settingsProvider;

    public StorageStateTrackerFactory(
            Provider inspectorProvider,
            Provider mountedSignalProvider,
            Provider writableSignalProvider,
            Provider settingsProvider
    ) {
        this.inspectorProvider = inspectorProvider;
        this.mountedSignalProvider = mountedSignalProvider;
        this.writableSignalProvider = writableSignalProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Each delegate must be set before get. An unset one throws IllegalStateException.
        Provider inspectorDelegate = ((DelegateProvider) this.inspectorProvider).delegate;
        if (inspectorDelegate == null) {
            throw new IllegalStateException();
        }
        NetworkInspector inspector = (NetworkInspector) inspectorDelegate.get();
        Provider mountedDelegate = ((DelegateProvider) ((SettingsProvider) this.mountedSignalProvider).source).delegate;
        if (mountedDelegate == null) {
            throw new IllegalStateException();
        }
        // The mounted signal comes from callbackSupplier, and the writable signal from
        // statusSupplier, of the component.
        Observable2 mountedSignal = (Observable2) ((NetworkComponent) mountedDelegate.get()).callbackSupplier.get();
        // Forces a NullPointerException here if the supplier returned null.
        mountedSignal.getClass();
        Provider writableDelegate = ((DelegateProvider) ((StatusSignalProvider) this.writableSignalProvider).source).delegate;
        if (writableDelegate == null) {
            throw new IllegalStateException();
        }
        Observable2 writableSignal = (Observable2) ((NetworkComponent) writableDelegate.get()).statusSupplier.get();
        writableSignal.getClass();
        // Settings are resolved directly, with no delegate check.
        ConfigProvider2 settings = (ConfigProvider2) this.settingsProvider.get();
        return new StorageStateTracker(inspector, mountedSignal, writableSignal, settings);
    }
}
