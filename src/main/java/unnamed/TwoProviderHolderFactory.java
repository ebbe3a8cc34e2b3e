package unnamed;

public final class TwoProviderHolderFactory implements InstanceFactory {
    public final DependencyProvider firstSource;
    public final DependencyProvider secondSource;

    public TwoProviderHolderFactory(DependencyProvider firstSource, DependencyProvider secondSource) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }

    /**
     * Each call builds a new holder. The sources keep their order, so firstSource becomes
     * firstProvider.
     */
    @Override
    public final Object get() {
        return new TwoProviderHolder(this.firstSource, this.secondSource);
    }
}
