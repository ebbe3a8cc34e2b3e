package unnamed;

public final class SingleProviderHolderFactory implements InstanceFactory {
    public final DependencyProvider providerSource;

    public SingleProviderHolderFactory(DependencyProvider provider) {
        this.providerSource = provider;
    }

    /**
     * Builds a new holder on every call, with the source as its provider.
     */
    @Override
    public final Object get() {
        return new SingleProviderHolder(this.providerSource);
    }
}
