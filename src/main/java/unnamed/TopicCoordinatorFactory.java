/*
 * Creates a new TopicCoordinator on every get, passing the two providers themselves rather than
 * their values. A null provider is therefore rejected by the coordinator's checks at that point.
 */
package unnamed;

public final class TopicCoordinatorFactory implements Provider2 {
    public final InjectProvider accountIdentifierSupplierProvider;
    public final InjectProvider executorProvider;

    public TopicCoordinatorFactory(InjectProvider accountIdentifierSupplierProvider, InjectProvider executorProvider) {
        this.accountIdentifierSupplierProvider = accountIdentifierSupplierProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new TopicCoordinator(this.accountIdentifierSupplierProvider, this.executorProvider);
    }
}
