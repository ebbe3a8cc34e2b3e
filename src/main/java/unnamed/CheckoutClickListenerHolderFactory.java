/*
 * Provider2 that wraps its two injected providers in a new CheckoutClickListenerFactory on every
 * get call. The first provider must be a DelegatingProvider for that factory's create to succeed.
 */
package unnamed;

public final class CheckoutClickListenerHolderFactory implements Provider2 {
    public final InjectProvider commandHandlerProvider;
    public final InjectProvider stateProvider;

    public CheckoutClickListenerHolderFactory(final InjectProvider commandHandlerProvider, final InjectProvider stateProvider) {
        super();
        this.commandHandlerProvider = commandHandlerProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        return new CheckoutClickListenerFactory(commandHandlerProvider, stateProvider);
    }
}
