/*
 * Builds a new FormConverter on each get(). The first provider supplies the LiteConverterUtil. The
 * second provider is cast to CheckoutClickListenerHolderFactory, and its command-handler and state
 * providers go into a new CheckoutClickListenerFactory.
 */
package unnamed;

public final class FormConverterProvider implements Provider2 {

	private final InjectProvider converterUtilProvider;
	private final InjectProvider formSourceProvider;

	public FormConverterProvider(InjectProvider provider, InjectProvider provider2) {
		this.converterUtilProvider = provider;
		this.formSourceProvider = provider2;
	}

	@Override
	public final Object get() {
		LiteConverterUtil liteConverterUtil = (LiteConverterUtil) this.converterUtilProvider.get();
		// The provider object itself is cast, not the result of its get(), so the injected
		// provider must be that factory type.
		CheckoutClickListenerHolderFactory checkoutClickListenerHolderFactory = (CheckoutClickListenerHolderFactory) this.formSourceProvider;
		return new FormConverter(liteConverterUtil, new CheckoutClickListenerFactory(checkoutClickListenerHolderFactory.commandHandlerProvider, checkoutClickListenerHolderFactory.stateProvider));
	}
}
