package unnamed;

import com.google.android.libraries.youtube.logging.latency.legacy.CsiClientModule$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.logging.latency.legacy.LazierCsiClientFactory$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;

import j$.util.Optional;

/**
 * Builds a CsiListenerRegistry from the shared registry state, with the report sender and the CSI
 * client both created lazily.
 */
public final class CsiListenerRegistryFactory implements Provider2 {
	private final LazyProvider configProvider;
	private final LazyProvider clockProvider;
	private final LazyProvider optionalProvider;
	private final LazyProvider flagsProvider;

	public CsiListenerRegistryFactory(LazyProvider configProvider, LazyProvider clockProvider, LazyProvider optionalProvider, LazyProvider flagsProvider) {
		this.configProvider = configProvider;
		this.clockProvider = clockProvider;
		this.optionalProvider = optionalProvider;
		this.flagsProvider = flagsProvider;
	}

	@Override
	public final Object get() {
		Optional optional = (Optional) ((OptionalHolder2) optionalProvider).value;
		LazyProvider delegate = ((DelegateProvider) flagsProvider).delegate;
		// Thrown when the flags delegate was never set; nothing has been built yet.
		if (delegate == null) {
			throw new IllegalStateException();
		} else {
			LazyProvider clockSource = this.clockProvider;
			LazyProvider registrySource = this.configProvider;
			RemoteConfig remoteConfig = (RemoteConfig) delegate.get();
			CsiListenerRegistryState state = ((CsiListenerRegistryProvider) registrySource).get();
			// Memoized, so the report sender is built at most once, on first use, and not here.
			Supplier reportSenderSupplier = MemoizingSuppliers.memoize(new CsiClientModule$$ExternalSyntheticLambda0(remoteConfig));
			// An empty optional means not disabled, so the registry reports by default.
			boolean disabled = (Boolean) optional.orElse(Boolean.FALSE);

			return new CsiListenerRegistry(state.eventBus, state.clock,
					MemoizingSuppliers.memoize(new LazierCsiClientFactory$$ExternalSyntheticLambda0(state, clockSource, reportSenderSupplier)),
					state.loggerProvider, state.handlerProvider, state.configCache, state.flags, disabled);
		}
	}
}
