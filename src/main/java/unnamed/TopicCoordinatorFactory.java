package unnamed;

/**
 * Each get() builds a new TopicCoordinator and hands over both providers without resolving them.
 */
public final class TopicCoordinatorFactory implements DependencyFactory {
    public final DependencyProvider accountIdentifierSupplierProvider;
    public final DependencyProvider executorProvider;

    public TopicCoordinatorFactory(DependencyProvider accountIdentifierSupplierProvider, DependencyProvider executorProvider) {
        this.accountIdentifierSupplierProvider = accountIdentifierSupplierProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new TopicCoordinator(this.accountIdentifierSupplierProvider, this.executorProvider);
    }
}
