/*
 * Builds the CSI listener registry from the shared registry state. It reads the optional disable
 * flag, where an empty optional means false, and fetches the remote config through a delegating
 * provider. It wraps two lambdas in memoizing suppliers so the report sender and the client are
 * each created at most once, on first use. It then passes the state's bus, clock, providers,
 * config cache and flags to the registry constructor.
 */
package unnamed;

import com.google.common.base.Suppliers;
import com.google.android.libraries.youtube.logging.latency.legacy.CsiClientModule$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.logging.latency.legacy.LazierCsiClientFactory$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;

import j$.util.Optional;

public final class CsiListenerRegistryFactory implements Provider2 {
	private final InjectProvider configProvider;
	private final InjectProvider clockProvider;
	private final InjectProvider optionalProvider;
	private final InjectProvider flagsProvider;

	public CsiListenerRegistryFactory(InjectProvider configProvider, InjectProvider clockProvider, InjectProvider optionalProvider, InjectProvider flagsProvider) {
		this.configProvider = configProvider;
		this.clockProvider = clockProvider;
		this.optionalProvider = optionalProvider;
		this.flagsProvider = flagsProvider;
	}

	@Override
	public final Object get() {
		// The optional is read straight from the holder's field rather than through a provider
		// call.
		Optional optional = (Optional) ((OptionalHolder2) optionalProvider).value;
		InjectProvider delegate = ((DelegatingProvider) flagsProvider).delegate;
		if (delegate == null) {
			throw new IllegalStateException();
		} else {
			InjectProvider clockSource = this.clockProvider;
			InjectProvider registrySource = this.configProvider;
			RemoteConfig remoteConfig = (RemoteConfig) delegate.get();
			CsiListenerRegistryState state = ((CsiListenerRegistryProvider) registrySource).get();
			// Memoized, so the report sender lambda runs only on the first get of this supplier
			// and its result is reused.
			Supplier reportSenderSupplier = Suppliers.memoize(new CsiClientModule$$ExternalSyntheticLambda0(remoteConfig));
			// True disables reporting; the registry constructor stores the negation as its enabled
			// flag.
			boolean disabled = (Boolean) optional.orElse(Boolean.FALSE);

			return new CsiListenerRegistry(state.eventBus, state.clock,
					Suppliers.memoize(new LazierCsiClientFactory$$ExternalSyntheticLambda0(state, clockSource, reportSenderSupplier)),
					state.loggerProvider, state.handlerProvider, state.configCache, state.flags, disabled);
		}
	}
}
