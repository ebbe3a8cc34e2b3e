package unnamed;

import java.util.concurrent.Executor;

/**
 * Builds the shared CsiListenerRegistryState. The event bus, clock, config cache and flag reader
 * are resolved now; the rest stay lazy.
 */
public final class CsiListenerRegistryProvider implements Provider2 {
	private final LazyProvider sessionStore;
	private final LazyProvider clockProvider;
	private final LazyProvider identityProvider;
	private final LazyProvider flagsProvider;
	private final LazyProvider loggerProvider;
	private final LazyProvider configProvider;
	private final LazyProvider cacheProvider;
	private final LazyProvider handlerProvider;
	private final LazyProvider sinkProvider;
	private final LazyProvider sessionFactoryProvider;
	private final LazyProvider flagsSourceProvider;
	private final LazyProvider pendingProvider;
	private final LazyProvider executorProvider;

	public CsiListenerRegistryProvider(LazyProvider sessionStore, LazyProvider clockProvider, LazyProvider identityProvider, LazyProvider flagsProvider, LazyProvider loggerProvider, LazyProvider configProvider, LazyProvider cacheProvider, LazyProvider handlerProvider, LazyProvider sinkProvider, LazyProvider sessionFactoryProvider, LazyProvider flagsSourceProvider, LazyProvider pendingProvider, LazyProvider executorProvider) {
		this.sessionStore = sessionStore;
		this.clockProvider = clockProvider;
		this.identityProvider = identityProvider;
		this.flagsProvider = flagsProvider;
		this.loggerProvider = loggerProvider;
		this.configProvider = configProvider;
		this.cacheProvider = cacheProvider;
		this.handlerProvider = handlerProvider;
		this.sinkProvider = sinkProvider;
		this.sessionFactoryProvider = sessionFactoryProvider;
		this.flagsSourceProvider = flagsSourceProvider;
		this.pendingProvider = pendingProvider;
		this.executorProvider = executorProvider;
	}

	@Override
	public final CsiListenerRegistryState get() {
		// These are resolved before the flags delegate check, so they are created even when that
		// check throws.
		EventBus eventBus = (EventBus) this.sessionStore.get();
		Clock3 clock = (Clock3) clockProvider.get();
		AppContext appContext = ((AppContextHolder) loggerProvider).appContext;
		ConfigCache configCache = (ConfigCache) sessionFactoryProvider.get();
		LazyProvider flagsSource = ((DelegateProvider) flagsSourceProvider).delegate;
		// Thrown when the flags delegate was never set.
		if (flagsSource == null) {
			throw new IllegalStateException();
		} else {
			LazyProvider sinkProvider = this.sinkProvider;
			LazyProvider handlerProvider = this.handlerProvider;
			LazyProvider cacheProvider = this.cacheProvider;
			LazyProvider configProvider = this.configProvider;
			LazyProvider flagsProvider = this.flagsProvider;
			LazyProvider identityProvider = this.identityProvider;
			FlagReader flagsReader = (FlagReader) flagsSource.get();
			LazyProvider pendingProvider = this.pendingProvider;
			Executor executor = (Executor) executorProvider.get();

			// The lazy providers are passed unresolved; nothing behind them is built here.
			return new CsiListenerRegistryState(eventBus, clock, identityProvider, flagsProvider, configProvider, cacheProvider, handlerProvider, sinkProvider, configCache, flagsReader, pendingProvider);
		}
	}
}
