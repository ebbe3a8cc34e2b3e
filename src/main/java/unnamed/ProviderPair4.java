/*
 * Holds a config provider and a source provider. Each get() returns a new ProtoFetcher built from
 * them, with a decorator config of false, zero counts and times and the direct executor.
 * LoaderFactoryProvider reads both fields directly.
 */
package unnamed;

public final class ProviderPair4 implements Provider2 {
    public final InjectProvider configProvider;
    public final InjectProvider sourceProvider;

    public ProviderPair4(InjectProvider configProvider, InjectProvider sourceProvider) {
        super();
        this.configProvider = configProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        return new ProtoFetcher(this.configProvider, new DecoratorConfig(false, 0, 0L, 0L, DirectExecutor.INSTANCE), this.sourceProvider);
    }
}
