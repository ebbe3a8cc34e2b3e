/*
 * Builds a new ClockedDelayedEnvironment on each get call from a freshly fetched time source and
 * delayed event store, and hands the store provider over without calling it.
 */
package unnamed;

public final class ClockedDelayedEnvironmentFactory implements Provider2 {

	private final InjectProvider clockProvider;
	private final InjectProvider storeProvider;
	private final InjectProvider settingsProvider;

	public ClockedDelayedEnvironmentFactory(InjectProvider clockProvider, InjectProvider storeProvider, InjectProvider settingsProvider) {
		this.clockProvider = clockProvider;
		this.storeProvider = storeProvider;
		this.settingsProvider = settingsProvider;
	}

	@Override
	public final Object get() {
		TimeSource ci = (TimeSource)clockProvider.get();
		// The value cast to DelayedEventStore comes from settingsProvider, while storeProvider
		// itself is passed on as a provider.
		DelayedEventStore ns = (DelayedEventStore)settingsProvider.get();
		return new ClockedDelayedEnvironment(ci, storeProvider, ns);
	}
	
}
