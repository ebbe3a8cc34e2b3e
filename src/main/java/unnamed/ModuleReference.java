package unnamed;

/**
 * Provider of the module instance. Factories of the module's bindings read the module through
 * this provider's field before they provide their own value.
 */
public final class ModuleReference implements InjectProvider {
    public final ProviderModule module;

    public ModuleReference(ProviderModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return this.module;
    }
}
