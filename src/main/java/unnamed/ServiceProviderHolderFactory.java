package unnamed;

public final class ServiceProviderHolderFactory implements InstanceFactory {
    public final DependencyProvider providerSource;
    public final DependencyProvider unusedSource;

    public ServiceProviderHolderFactory(DependencyProvider provider, DependencyProvider unused) {
        this.providerSource = provider;
        this.unusedSource = unused;
    }

    /**
     * Each call builds a new holder from providerSource alone.
     */
    @Override
    public final Object get() {
        return new ServiceProviderHolder(this.providerSource);
    }
}
