/*
 * Creates a new SelectionConverter per get(). The injected provider is itself cast to
 * CheckoutClickListenerHolderFactory, and its command-handler and state providers build the
 * CheckoutClickListenerFactory the converter uses.
 */
package unnamed;

public final class SelectionConverterProvider implements Provider2 {

	private final InjectProvider sourceProvider;

	public SelectionConverterProvider(InjectProvider provider) {
		this.sourceProvider = provider;
	}

	@Override
	public final Object get() {
		CheckoutClickListenerHolderFactory checkoutClickListenerHolderFactory = (CheckoutClickListenerHolderFactory) this.sourceProvider;
		return new SelectionConverter(new CheckoutClickListenerFactory(checkoutClickListenerHolderFactory.commandHandlerProvider, checkoutClickListenerHolderFactory.stateProvider));
	}
}
