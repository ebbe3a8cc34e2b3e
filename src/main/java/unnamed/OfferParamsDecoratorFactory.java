/*
 * On each get() call, resolves a GetCartEndpointCommandResolver from the injected provider and
 * wraps it in a new OfferParamsDecorator.
 */
package unnamed;

public final class OfferParamsDecoratorFactory implements Provider2 {
    private final InjectProvider delegateProvider;

    public OfferParamsDecoratorFactory(InjectProvider delegateProvider)
    {
        this.delegateProvider = delegateProvider;
    }

    @Override
    public final Object get() {
        GetCartEndpointCommandResolver delegate = (GetCartEndpointCommandResolver) this.delegateProvider.get();
        return new OfferParamsDecorator(delegate);
    }
}
