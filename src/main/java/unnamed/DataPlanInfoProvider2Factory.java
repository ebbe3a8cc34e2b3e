package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a new DataPlanInfoProvider2 on each get call. Three dependencies are wrapped lazily and
 * resolved only when first used.
 */
public final class DataPlanInfoProvider2Factory implements Provider2 {
	private final ProviderSource cpidSourceProvider;
	private final ProviderSource executorProvider;
	private final ProviderSource planProviderSource;
	private final ProviderSource cpidStateProvider;
	private final ProviderSource contextProvider;
	private final ProviderSource carrierProviderSource;

	public DataPlanInfoProvider2Factory(ProviderSource cpidSourceProvider, ProviderSource executorProvider, ProviderSource planProviderSource,
	ProviderSource cpidStateProvider, ProviderSource contextProvider, ProviderSource carrierProviderSource) {
		this.cpidSourceProvider = cpidSourceProvider;
		this.executorProvider = executorProvider;
		this.planProviderSource = planProviderSource;
		this.cpidStateProvider = cpidStateProvider;
		this.contextProvider = contextProvider;
		this.carrierProviderSource = carrierProviderSource;
	}

	@Override
	public final Object get() {
		ProviderSource providerSource = ((ProviderHolder) executorProvider).delegate;
		// The executor holder must already be bound. Otherwise get throws IllegalStateException.
		if (providerSource != null) {
			return new DataPlanInfoProvider2(LazyProvider.lazy(cpidSourceProvider), (Executor) providerSource.get(), LazyProvider.lazy(planProviderSource), (ConfigHolder) cpidStateProvider.get(),
			((ContextOwner) contextProvider).contextModule.context, LazyProvider.lazy(carrierProviderSource));
		}
		throw new IllegalStateException();
	}
}
