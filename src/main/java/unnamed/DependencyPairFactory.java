/*
 * Provider2 that builds a new DependencyPair2 on every get() from the two stored InjectProviders.
 * Because that constructor null-checks its arguments, a null provider fails when get() is called,
 * not when this factory is built.
 */
package unnamed;

public final class DependencyPairFactory implements Provider2 {
    public final InjectProvider serviceProvider;
    public final InjectProvider configProvider;

    public DependencyPairFactory(InjectProvider serviceProvider, InjectProvider configProvider) {
        this.serviceProvider = serviceProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new DependencyPair2(this.serviceProvider, this.configProvider);
    }
}
