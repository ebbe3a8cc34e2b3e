package unnamed;

public final class ExtensionStateTaskFactory implements bugp {
    private final bugu schedulerProvider;
    private final bugu componentRegistryProvider;

    public ExtensionStateTaskFactory(bugu provider, bugu provider2) {
        this.componentRegistryProvider = provider;
        this.schedulerProvider = provider2;
    }

    @Override // unnamed.bugp
    public Object get() {
        // Each call builds a new task, passing the registry before the scheduler, as the
        // constructor expects.
        return new ExtensionStateTask((ComponentRegistry) this.componentRegistryProvider.get(), (bvkp) this.schedulerProvider.get());
    }
}
