/*
 * Injection provider returning a new UnpluggedControllerFactory on each get(), over the same three
 * providers; no dependency is resolved here, only when that factory's create runs, so each
 * controller sees the providers' values at that time.
 */
package unnamed;

public final class UnpluggedControllerFactory_Factory implements Provider2 {
    public final InjectProvider repositoryProvider;
    public final InjectProvider fragmentManagerProvider;
    public final InjectProvider factoryProvider;

    public UnpluggedControllerFactory_Factory(InjectProvider repositoryProvider, InjectProvider fragmentManagerProvider, InjectProvider factoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        return new UnpluggedControllerFactory(repositoryProvider, fragmentManagerProvider, factoryProvider);
    }
}
