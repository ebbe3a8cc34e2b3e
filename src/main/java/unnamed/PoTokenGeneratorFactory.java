/*
 * Builds a new PoTokenGeneratorImpl on every get, taking the Android context, scheduled executor,
 * clock and experiments from the injected providers.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.content.Context;

public final class PoTokenGeneratorFactory implements Provider2 {

	private final InjectProvider contextProvider;

	private final InjectProvider executorProvider;

	private final InjectProvider clockProvider;

	private final InjectProvider configProvider;

	public PoTokenGeneratorFactory(
			InjectProvider contextProvider,
			InjectProvider executorProvider,
			InjectProvider clockProvider,
			InjectProvider configProvider) {
		this.contextProvider = contextProvider;
		this.executorProvider = executorProvider;
		this.clockProvider = clockProvider;
		this.configProvider = configProvider;
	}

	@Override
	public final Object get() {
		 // The context is read straight from the provider's fields, not through get.
		 Context contextParam = ((bufy) contextProvider).a.a;
		 InjectProvider executorDelegate = ((DelegatingProvider) executorProvider).delegate;
		 // The executor provider must have a delegate set before get is called; otherwise get
		 // throws IllegalStateException.
		 if (executorDelegate == null) {
			 throw new IllegalStateException();
		 }
		 ListeningScheduledExecutorService execParam = (ListeningScheduledExecutorService) executorDelegate.get();
		 TimeSource clockParam = ((TimeSource) clockProvider.get());
		 Experiments configParam = ((Experiments) configProvider.get());
		 return new PoTokenGeneratorImpl(contextParam, execParam, clockParam, configParam);
	}
}
