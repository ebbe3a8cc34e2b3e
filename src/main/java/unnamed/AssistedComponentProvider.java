/*
 * Builds an AssistedComponentFactory from the five providers held by a ProviderModule and returns
 * what its create() yields for argProvider, rebuilding the factory on every get().
 */
package unnamed;

public final class AssistedComponentProvider implements Provider2 {
    private final InjectProvider moduleProvider;
    private final InjectProvider argProvider;

    public AssistedComponentProvider(InjectProvider moduleProvider, InjectProvider argProvider) {
        this.moduleProvider = moduleProvider;
        this.argProvider = argProvider;
    }

    @Override
    public final Object get() {
        // moduleProvider is cast to the module itself rather than called, and argProvider is
        // passed on unresolved.
        ProviderModule module = (ProviderModule)this.moduleProvider;
        InjectProvider first = module.firstProvider;
        InjectProvider second = module.secondProvider;
        InjectProvider third = module.thirdProvider;
        InjectProvider fourth = module.fourthProvider;
        InjectProvider fifth = module.fifthProvider;
        return new AssistedComponentFactory(first, second, third, fourth, fifth).create(argProvider);
    }
}
