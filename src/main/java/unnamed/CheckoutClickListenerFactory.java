/*
 * Builds CheckoutClickListener instances and resolves fresh dependencies on each create call. The
 * command handler comes through a DelegatingProvider's delegate, and the pending request state
 * comes from a second provider.
 */
package unnamed;

import javax.inject.Provider;

public final class CheckoutClickListenerFactory {
    private final Provider commandHandlerProvider;
    private final Provider stateProvider;

    public CheckoutClickListenerFactory(final Provider provider, final Provider checkoutStateProvider) {
        super();
        commandHandlerProvider = provider;
        (stateProvider = checkoutStateProvider).getClass();
    }

    /**
     * Both commands must be non-null; getClass forces an early NullPointerException.
     */
    public final CheckoutClickListener create(final Command purchase, final Command purchaseDetails) {
        purchase.getClass();
        purchaseDetails.getClass();
        // The first provider must be a DelegatingProvider, and an unset delegate ends in the
        // IllegalStateException below.
        final InjectProvider delegate = ((DelegatingProvider) commandHandlerProvider).delegate;
        if (delegate != null) {
            final CommandHandler commandHandler = (CommandHandler) delegate.get();
            commandHandler.getClass();
            final PendingRequest2 pendingRequest2 = (PendingRequest2) stateProvider.get();
            pendingRequest2.getClass();
            return new CheckoutClickListener(purchase, purchaseDetails, commandHandler, pendingRequest2);
        }
        throw new IllegalStateException();
    }
}
