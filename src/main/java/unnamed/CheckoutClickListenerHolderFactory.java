package unnamed;

public final class CheckoutClickListenerHolderFactory implements BindingFactory {
    public final BindingProvider commandHandlerProvider;
    public final BindingProvider stateProvider;

    public CheckoutClickListenerHolderFactory(final BindingProvider commandHandlerProvider, final BindingProvider stateProvider) {
        super();
        this.commandHandlerProvider = commandHandlerProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        // Returns a new factory per call. The providers pass through unresolved and are read only
        // on create.
        return new CheckoutClickListenerFactory(commandHandlerProvider, stateProvider);
    }
}
