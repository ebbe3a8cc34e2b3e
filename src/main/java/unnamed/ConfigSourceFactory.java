/*
 * Supplies a new ConfigSourceImpl on each get call, built on the stored client provider, after
 * checking that the dependency binding has a delegate and resolving it.
 */
package unnamed;

public final class ConfigSourceFactory implements Provider2 {
    private final InjectProvider clientProvider;
    private final InjectProvider dependencyBinding;

    public ConfigSourceFactory(InjectProvider podClientProvider, InjectProvider dependencyBinding) {
        this.clientProvider = podClientProvider;
        this.dependencyBinding = dependencyBinding;
    }

    @Override
    public final Object get() {
        InjectProvider delegateFactory = ((DelegatingProvider) dependencyBinding).delegate;
        // A null delegate makes get throw IllegalStateException, so no source is returned.
        if (delegateFactory == null) {
            throw new IllegalStateException();
        }
        InjectProvider clientProvider = this.clientProvider;
        // Only resolved; the instance is not used here.
        ConfigSourceDependency dependency = (ConfigSourceDependency) delegateFactory.get();

        return new ConfigSourceImpl(clientProvider);
    }
}
