/*
 * Builds a new DataPlanInfoProvider2 on each get(). It resolves the executor and config source at
 * once, and hands the network monitor, fetcher and DataPlanHelper providers over through
 * ScopedProvider.lazy as Lazy handles.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class DataPlanInfoProvider2Factory implements Provider2 {
	private final InjectProvider cpidSourceProvider;
	private final InjectProvider executorProvider;
	private final InjectProvider planProviderSource;
	private final InjectProvider cpidStateProvider;
	private final InjectProvider contextProvider;
	private final InjectProvider carrierProviderSource;

	public DataPlanInfoProvider2Factory(InjectProvider cpidSourceProvider, InjectProvider executorProvider, InjectProvider planProviderSource,
	InjectProvider cpidStateProvider, InjectProvider contextProvider, InjectProvider carrierProviderSource) {
		this.cpidSourceProvider = cpidSourceProvider;
		this.executorProvider = executorProvider;
		this.planProviderSource = planProviderSource;
		this.cpidStateProvider = cpidStateProvider;
		this.contextProvider = contextProvider;
		this.carrierProviderSource = carrierProviderSource;
	}

	@Override
	public final Object get() {
		// executorProvider must be a DelegatingProvider whose delegate has been set; otherwise
		// get() throws IllegalStateException and no provider is built.
		InjectProvider providerSource = ((DelegatingProvider) executorProvider).delegate;
		if (providerSource != null) {
			// The config source is resolved here, so any wait for it happens during get() and not
			// later in the provider.
			return new DataPlanInfoProvider2(ScopedProvider.lazy(cpidSourceProvider), (Executor) providerSource.get(), ScopedProvider.lazy(planProviderSource), (LoadingConfigSource) cpidStateProvider.get(),
			((bufy) contextProvider).a.a, ScopedProvider.lazy(carrierProviderSource));
		}
		throw new IllegalStateException();
	}
}
