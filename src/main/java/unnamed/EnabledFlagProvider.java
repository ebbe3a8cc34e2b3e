package unnamed;

public final class EnabledFlagProvider implements Provider2 {
	private final BindingProvider componentHolder;
	private final BindingProvider fallbackProvider;
	private final BindingProvider hqeProvider;

	public EnabledFlagProvider(BindingProvider componentHolder, BindingProvider fallbackProvider,
	                           BindingProvider hqeProvider) {
		this.componentHolder = componentHolder;
		this.fallbackProvider = fallbackProvider;
		this.hqeProvider = hqeProvider;
	}

	@Override
	public final Object get() {
		AppContext appContext = ((AppContextProvider) componentHolder).appContext;
		((ValueHolder3) hqeProvider).provider.get().getClass();
		// The getClass() call above throws NullPointerException if that provider yields null. The
		// returned flag is always enabled.
		return new EnabledFlag();
	}
}
