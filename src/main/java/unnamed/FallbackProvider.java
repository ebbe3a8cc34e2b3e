/*
 * Returns the optional holder's TokenPopulator if present, else the fallback provider's;
 * fallbackProvider.get() runs on every call because orElse evaluates its argument first, and a
 * null result throws NullPointerException.
 */
package unnamed;

import j$.util.Optional;

public final class FallbackProvider implements Provider2 {
	public final InjectProvider optionalProvider;
	public final InjectProvider fallbackProvider;

	public FallbackProvider(InjectProvider optionalProvider, InjectProvider fallbackProvider) {
		this.optionalProvider = optionalProvider;
		this.fallbackProvider = fallbackProvider;
	}

	@Override
	public final Object get() {
		OptionalHolder2 holder = (OptionalHolder2) optionalProvider;
		Object element = ((Optional) holder.value)
				.orElse((TokenPopulator) fallbackProvider.get());
		Object obj = element;
		((TokenPopulator) obj).getClass();
		return ((TokenPopulator) obj);
	}
}
