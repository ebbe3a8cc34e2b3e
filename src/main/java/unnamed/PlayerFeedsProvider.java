/*
 * Supplies a new PlayerFeeds on each get(). It resolves the four stream providers and the
 * AppComponents provider in constructor-argument order and casts each result, so a wrong type from
 * any provider throws ClassCastException.
 */
package unnamed;

public final class PlayerFeedsProvider implements Provider2 {

	private final Provider2 defaultSourceProvider;
	private final Provider2 mainSourceProvider;
	private final Provider2 extraSourceProvider;
	private final Provider2 overrideSourceProvider;
	private final Provider2 appComponentsProvider;

	public PlayerFeedsProvider(Provider2 defaultSourceProvider, Provider2 mainSourceProvider, Provider2 extraSourceProvider, Provider2 overrideSourceProvider, Provider2 appComponentsProvider) {
		this.defaultSourceProvider = defaultSourceProvider;
		this.mainSourceProvider = mainSourceProvider;
		this.extraSourceProvider = extraSourceProvider;
		this.overrideSourceProvider = overrideSourceProvider;
		this.appComponentsProvider = appComponentsProvider;
	}

	@Override
	public final Object get() {
		Observable2 defaultSource = (Observable2) defaultSourceProvider.get();
		Observable2 mainSource = (Observable2) mainSourceProvider.get();
		Observable2 extraSource = (Observable2) extraSourceProvider.get();
		Observable2 overrideSource = (Observable2) overrideSourceProvider.get();
		// A null AppComponents is accepted here. PlayerFeeds then uses defaultSource in place of
		// overrideSource for all of its effective, pair and preselected chains.
		AppComponents appComponents = (AppComponents) appComponentsProvider.get();
		return new PlayerFeeds(defaultSource, mainSource, extraSource, overrideSource, appComponents);
	}
}
