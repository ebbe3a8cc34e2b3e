/*
 * Creates a new ExtensionStateTask on each get call, passing the component-registry provider's
 * value and then the scheduler provider's value.
 */
package unnamed;

public final class ExtensionStateTaskFactory implements Provider2 {
    private final InjectProvider schedulerProvider;
    private final InjectProvider componentRegistryProvider;

    public ExtensionStateTaskFactory(InjectProvider provider, InjectProvider provider2) {
        this.componentRegistryProvider = provider;
        this.schedulerProvider = provider2;
    }

    @Override // unnamed.bugp
    public Object get() {
        return new ExtensionStateTask((ComponentRegistry) this.componentRegistryProvider.get(), (Scheduler2) this.schedulerProvider.get());
    }
}
