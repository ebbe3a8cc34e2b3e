/*
 * Returns a new EnabledFlag on each get(). Before that, it resolves the wrapped provider, so that
 * provider's get() runs and its result is null-checked.
 */
package unnamed;

public final class EnabledFlagProvider implements Provider2 {
	private final InjectProvider componentHolder;
	private final InjectProvider fallbackProvider;
	private final InjectProvider hqeProvider;

	public EnabledFlagProvider(InjectProvider componentHolder, InjectProvider fallbackProvider,
	                           InjectProvider hqeProvider) {
		this.componentHolder = componentHolder;
		this.fallbackProvider = fallbackProvider;
		this.hqeProvider = hqeProvider;
	}

	@Override
	public final Object get() {
		bufw appContext = ((bufy) componentHolder).a;
		((WrappedProvider) hqeProvider).provider.get().getClass();
		return new EnabledFlag();
	}
}
