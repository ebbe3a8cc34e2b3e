/*
 * Builds the shared state used to assemble the CSI listener registry. It resolves the event bus,
 * clock and config cache directly, and the flag reader through a delegating provider. It hands
 * most other dependencies to the state as providers rather than values. If the flag delegate is
 * unbound, it throws IllegalStateException after the earlier providers have already been called.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class CsiListenerRegistryProvider implements Provider2 {
	private final InjectProvider sessionStore;
	private final InjectProvider clockProvider;
	private final InjectProvider identityProvider;
	private final InjectProvider flagsProvider;
	private final InjectProvider loggerProvider;
	private final InjectProvider configProvider;
	private final InjectProvider cacheProvider;
	private final InjectProvider handlerProvider;
	private final InjectProvider sinkProvider;
	private final InjectProvider sessionFactoryProvider;
	private final InjectProvider flagsSourceProvider;
	private final InjectProvider pendingProvider;
	private final InjectProvider executorProvider;

	public CsiListenerRegistryProvider(InjectProvider sessionStore, InjectProvider clockProvider, InjectProvider identityProvider, InjectProvider flagsProvider, InjectProvider loggerProvider, InjectProvider configProvider, InjectProvider cacheProvider, InjectProvider handlerProvider, InjectProvider sinkProvider, InjectProvider sessionFactoryProvider, InjectProvider flagsSourceProvider, InjectProvider pendingProvider, InjectProvider executorProvider) {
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
		// The bus, clock and config cache are resolved at call time, so every state built here
		// gets whatever instances those providers return.
		EventBus eventBus = (EventBus) this.sessionStore.get();
		TimeSource clock = (TimeSource) clockProvider.get();
		Context appContext = ((bufy) loggerProvider).a.a;
		LoadingConfigSource configCache = (LoadingConfigSource) sessionFactoryProvider.get();
		// A missing delegate aborts construction; the bus, clock and config cache gets above have
		// already run by this point.
		InjectProvider flagsSource = ((DelegatingProvider) flagsSourceProvider).delegate;
		if (flagsSource == null) {
			throw new IllegalStateException();
		} else {
			InjectProvider sinkProvider = this.sinkProvider;
			InjectProvider handlerProvider = this.handlerProvider;
			InjectProvider cacheProvider = this.cacheProvider;
			InjectProvider configProvider = this.configProvider;
			InjectProvider flagsProvider = this.flagsProvider;
			InjectProvider identityProvider = this.identityProvider;
			FlagBuffer flagsReader = (FlagBuffer) flagsSource.get();
			InjectProvider pendingProvider = this.pendingProvider;
			Executor executor = (Executor) executorProvider.get();

			// The identity, flag, config, cache, handler, sink and pending providers are passed
			// unresolved for later lookup.
			return new CsiListenerRegistryState(eventBus, clock, identityProvider, flagsProvider, configProvider, cacheProvider, handlerProvider, sinkProvider, configCache, flagsReader, pendingProvider);
		}
	}
}
