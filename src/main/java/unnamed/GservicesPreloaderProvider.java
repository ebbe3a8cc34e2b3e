package unnamed;

import android.content.Context;

public final class GservicesPreloaderProvider implements Provider2 {
	private final InjectProvider provider;

	public GservicesPreloaderProvider(InjectProvider provider) {
		this.provider = provider;
	}

	/**
	 * The provider must be a bufy, otherwise the cast throws ClassCastException.
	 */
	@Override
	public final Object get() {
		Context context = ((bufy) this.provider).a.a;
		return new GservicesPreloader(context);
	}
}
