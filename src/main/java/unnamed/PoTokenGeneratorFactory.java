package unnamed;

import android.content.Context;

/**
 * Every get() reads the providers again and builds a new PoTokenGeneratorImpl.
 */
public final class PoTokenGeneratorFactory implements bugp {

	private final bugu contextProvider;

	private final bugu executorProvider;

	private final bugu clockProvider;

	private final bugu configProvider;

	public PoTokenGeneratorFactory(
			bugu contextProvider,
			bugu executorProvider,
			bugu clockProvider,
			bugu configProvider) {
		this.contextProvider = contextProvider;
		this.executorProvider = executorProvider;
		this.clockProvider = clockProvider;
		this.configProvider = configProvider;
	}

	@Override
	public final Object get() {
		 Context contextParam = ((bufy) contextProvider).a.a;
		 bugu executorDelegate = ((bugn) executorProvider).a;
		 // An unset delegate provider fails fast with IllegalStateException.
		 if (executorDelegate == null) {
			 throw new IllegalStateException();
		 }
		 bbig execParam = (bbig) executorDelegate.get();
		 Clock3 clockParam = ((Clock3) clockProvider.get());
		 Experiments configParam = ((Experiments) configProvider.get());
		 return new PoTokenGeneratorImpl(contextParam, execParam, clockParam, configParam);
	}
}
