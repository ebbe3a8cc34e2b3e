package unnamed;

import android.content.Context;

public final class GservicesPreloaderProvider implements Provider2 {
	private final InjectProvider provider;

	public GservicesPreloaderProvider(InjectProvider provider) {
		this.provider = provider;
	}

	/**
	 * The provider must be a ContextModuleProvider, otherwise the cast throws ClassCastException.
	 */
	@Override
	public final Object get() {
		Context context = ((ContextModuleProvider) this.provider).holder.context;
		return new GservicesPreloader(context);
	}
}
