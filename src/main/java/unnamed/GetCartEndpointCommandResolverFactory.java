package unnamed;

/**
 * Builds a GetCartEndpointCommandResolver on each get().
 */
public final class GetCartEndpointCommandResolverFactory
        implements bugp {
    private final bugu dialogControllerProvider;
    private final bugu sessionFactoryProvider;
    private final bugu cartProvider;
    private final bugu eventLoggerProvider;

    public GetCartEndpointCommandResolverFactory(bugu provider,
                                             bugu provider2,
                                             bugu cartProv,
                                             bugu eventLoggerProvider) {
        dialogControllerProvider = provider;
        sessionFactoryProvider = provider2;
        cartProvider = cartProv;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    @Override
    public final Object get() {
        FlowListener dialogController = (FlowListener) dialogControllerProvider.get();
        // These providers must be a GetCartControllerFactory and an
        // IdentityRequestDispatcherFactory, or the casts throw ClassCastException.
        GetCartController getCartController = ((GetCartControllerFactory) sessionFactoryProvider).get();
        IdentityRequestDispatcher requestDispatcher = ((IdentityRequestDispatcherFactory) cartProvider).get();

        // eventLoggerProvider must be a bugn with its a field set. Otherwise this throws
        // IllegalStateException.
        bugu protoConverterProvider = ((bugn) eventLoggerProvider).a;
        if (protoConverterProvider == null) {
            throw new IllegalStateException();
        }
        EventLogger protoConverter = (EventLogger) protoConverterProvider.get();

        return new GetCartEndpointCommandResolver(dialogController, getCartController,
               requestDispatcher, protoConverter);
    }
}
