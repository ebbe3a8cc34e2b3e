/*
 * Creates a new GetCartEndpointCommandResolver on each get(). Its four providers supply the
 * FlowListener, the GetCartController, the IdentityRequestDispatcher and the EventLogger.
 */
package unnamed;

public final class GetCartEndpointCommandResolverFactory
        implements Provider2 {
    private final InjectProvider dialogControllerProvider;
    private final InjectProvider sessionFactoryProvider;
    private final InjectProvider cartProvider;
    private final InjectProvider eventLoggerProvider;

    public GetCartEndpointCommandResolverFactory(InjectProvider provider,
                                             InjectProvider provider2,
                                             InjectProvider cartProv,
                                             InjectProvider eventLoggerProvider) {
        dialogControllerProvider = provider;
        sessionFactoryProvider = provider2;
        cartProvider = cartProv;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    @Override
    public final Object get() {
        // The resolver's constructor installs this listener on the controller obtained just below.
        FlowListener dialogController = (FlowListener) dialogControllerProvider.get();
        // These providers are cast to their concrete factory classes and called directly, so a
        // provider of any other class fails with ClassCastException.
        GetCartController getCartController = ((GetCartControllerFactory) sessionFactoryProvider).get();
        IdentityRequestDispatcher requestDispatcher = ((IdentityRequestDispatcherFactory) cartProvider).get();

        // The event logger comes from the DelegatingProvider's delegate, which must already be
        // set; a null delegate throws IllegalStateException before the resolver is built.
        InjectProvider protoConverterProvider = ((DelegatingProvider) eventLoggerProvider).delegate;
        if (protoConverterProvider == null) {
            throw new IllegalStateException();
        }
        EventLogger protoConverter = (EventLogger) protoConverterProvider.get();

        return new GetCartEndpointCommandResolver(dialogController, getCartController,
               requestDispatcher, protoConverter);
    }
}
