/*
 * Builds a new AccountConfigRestorer on each get. The tracer and the coroutine scope are resolved
 * at that moment. The config provider is handed over unresolved, so the AccountIdCache behind it
 * is fetched only when a restore runs.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class AccountConfigRestoreFactory implements Provider2 {
	private final InjectProvider dispatcherProvider;
	private final InjectProvider configProvider;
	private final InjectProvider tiktokTracerProvider;

	public AccountConfigRestoreFactory(InjectProvider configProvider, InjectProvider tiktokTracerProvider, InjectProvider dispatcherProvider) {
		this.configProvider = configProvider;
		this.tiktokTracerProvider = tiktokTracerProvider;
		this.dispatcherProvider = dispatcherProvider;
	}

	@Override
	public final Object get() {
		return new AccountConfigRestorer(this.configProvider, (TraceFactory) this.tiktokTracerProvider.get(), (CoroutineScope) this.dispatcherProvider.get());
	}
}
