/*
 * Provider2 that builds a new PurchaseDetailsClickHandler on each get call. It wraps the first
 * provider's delegate in a RepositoryHandle and takes the repository from the second provider. The
 * first provider must be a RepositoryHandleFactory, or the cast throws ClassCastException.
 */
package unnamed;

public final class PurchaseDetailsClickHandlerFactory implements Provider2 {
    public final InjectProvider purchaseProvider;
    public final InjectProvider repositoryProvider;

    public PurchaseDetailsClickHandlerFactory(final InjectProvider purchaseProvider, final InjectProvider repositoryProvider) {
        super();
        this.purchaseProvider = purchaseProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new PurchaseDetailsClickHandler(new RepositoryHandle(((RepositoryHandleFactory) purchaseProvider).delegate), (PurchaseRepository) repositoryProvider.get());
    }
}
