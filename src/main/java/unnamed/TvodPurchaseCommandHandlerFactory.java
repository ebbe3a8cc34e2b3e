/*
 * Provider2 that builds a new TvodPurchaseCommandHandler on each get call, around a
 * RepositoryHandle made from the provider's delegate. The provider must be a
 * RepositoryHandleFactory.
 */
package unnamed;

public final class TvodPurchaseCommandHandlerFactory implements Provider2 {
    public final InjectProvider provider;

    public TvodPurchaseCommandHandlerFactory(final InjectProvider provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new TvodPurchaseCommandHandler(new RepositoryHandle(((RepositoryHandleFactory) provider).delegate));
    }
}
