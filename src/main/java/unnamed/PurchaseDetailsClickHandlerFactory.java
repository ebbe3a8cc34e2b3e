package unnamed;

public final class PurchaseDetailsClickHandlerFactory implements BindingFactory {
    public final BindingProvider purchaseProvider;
    public final BindingProvider repositoryProvider;

    public PurchaseDetailsClickHandlerFactory(final BindingProvider purchaseProvider, final BindingProvider repositoryProvider) {
        super();
        this.purchaseProvider = purchaseProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // purchaseProvider must be a RepositoryHandleFactory. Each call builds a new handler that
        // registers its own observers.
        return new PurchaseDetailsClickHandler(new RepositoryHandle(((RepositoryHandleFactory) purchaseProvider).delegate), (PurchaseRepository) repositoryProvider.get());
    }
}
