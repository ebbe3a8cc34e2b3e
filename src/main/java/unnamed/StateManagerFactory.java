/*
 * Builds a PlaybackTracker from a StatePair held in an OptionalHolder2 and a PlaybackComponent
 * taken from an activity component provider. Each get creates a fresh ComponentHolder4 and a fresh
 * DelegatingInteractionLogger, so no two trackers from this factory share a logger.
 */
package unnamed;

public final class StateManagerFactory implements Provider2 {

	private final InjectProvider holderProvider;
	private final InjectProvider loggerProvider;

	public StateManagerFactory(InjectProvider holderProvider, InjectProvider loggerProvider) {
		this.holderProvider = holderProvider;
		this.loggerProvider = loggerProvider;
	}

	@Override
	public final Object get() {
		// Both injected providers are cast to concrete holder types; any other provider type fails
		// here with ClassCastException. A null held pair fails at pair.pair.
		StatePair pair = (StatePair) ((OptionalHolder2) holderProvider).value;

		PlaybackComponent component = ((ComponentHolder3) ((ActivityComponentProvider) loggerProvider).componentProvider.get()).component;

		ProviderHolderPair providers = pair.pair;

		InjectProvider primaryProvider = providers.primaryProvider;

		ComponentHolder4 holder = new ComponentHolder4();

		InjectProvider secondaryProvider = providers.secondaryProvider;

		DelegatingInteractionLogger logger = new DelegatingInteractionLogger();

		return new PlaybackTracker(holder, logger, component);
	}
}
