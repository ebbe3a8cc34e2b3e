package unnamed;

public final class AdStateHolderProvider implements InstanceFactory {
    private final InstanceProvider dependencyProvider;

    public AdStateHolderProvider(InstanceProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        AdsEnvironment environment = (AdsEnvironment) this.dependencyProvider.get();
        // Each call returns a new holder. The resolved environment is not passed into it.
        return new AdStateHolder(0);
    }
}
