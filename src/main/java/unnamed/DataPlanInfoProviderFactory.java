/*
 * Assembles a DataPlanInfoProvider on each get(). It resolves the network monitor and executor
 * from delegating providers, builds a new DataPlanHelper from a clock and a log sink, and passes
 * one injected provider through unresolved as the fetcher source.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class DataPlanInfoProviderFactory implements Provider2 {
	private final InjectProvider cpidSourceProvider;
	private final InjectProvider connectivityProvider;
	private final InjectProvider executorProvider;
	private final InjectProvider cpidStateProvider;
	private final InjectProvider contextProvider;
	private final InjectProvider storeProvider;

	public DataPlanInfoProviderFactory(InjectProvider cpidSourceProvider, InjectProvider connectivityProvider, InjectProvider executorProvider,
	InjectProvider cpidStateProvider, InjectProvider contextProvider, InjectProvider storeProvider) {
		this.cpidSourceProvider = cpidSourceProvider;
		this.connectivityProvider = connectivityProvider;
		this.executorProvider = executorProvider;
		this.cpidStateProvider = cpidStateProvider;
		this.contextProvider = contextProvider;
		this.storeProvider = storeProvider;
	}

	@Override
	public final Object get() {
		// Going by the casts, cpidSourceProvider yields the NetworkMonitor and
		// connectivityProvider yields the Executor. Each must be a DelegatingProvider with its
		// delegate set, or get() throws IllegalStateException.
		InjectProvider holder = ((DelegatingProvider) cpidSourceProvider).delegate;
		if (holder != null) {
			NetworkMonitor networkMonitor = (NetworkMonitor) holder.get();
			InjectProvider providerSource = ((DelegatingProvider) connectivityProvider).delegate;
			if (providerSource != null) {
				Executor executor = (Executor) providerSource.get();
				// Passed unresolved. DataPlanInfoProvider.fetchCpid later casts it to
				// CarrierPlanIdFetcherProvider, so it must be of that type.
				InjectProvider providerSource2 = executorProvider;
				ConfigHolder configHolder = (ConfigHolder) cpidStateProvider.get();
				Context context = ((ContextOwner) contextProvider).contextModule.context;

				DataPlanHelperProvider dataPlanHelperProvider = (DataPlanHelperProvider) storeProvider;
				Clock3 clock3 = (Clock3) dataPlanHelperProvider.clockProvider.get();
				InjectProvider providerSource3 = ((DelegatingProvider) dataPlanHelperProvider.holderProvider).delegate;
				if (providerSource3 != null) {
					LogSink logSink = (LogSink) providerSource3.get();
					// A new helper is created per get(), so each built provider logs through its
					// own DataPlanHelper.
					DataPlanHelper dataPlanHelper = new DataPlanHelper(clock3, logSink);

					return new DataPlanInfoProvider(networkMonitor, executor, providerSource2, configHolder, context, dataPlanHelper);
				}
				throw new IllegalStateException();
			}
		}
		throw new IllegalStateException();
	}
}
