package unnamed;

/**
 * Creates a new ProviderChecks on each get(), passing the providers themselves so none of them is
 * resolved.
 */
public final class ProviderChecksFactory implements DependencyFactory {
    public final DependencyProvider firstProvider;
    public final DependencyProvider secondProvider;
    public final DependencyProvider thirdProvider;

    public ProviderChecksFactory(DependencyProvider firstProvider,
                                 DependencyProvider secondProvider,
                                 DependencyProvider thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        return new ProviderChecks(this.firstProvider, this.secondProvider, this.thirdProvider);
    }
}
