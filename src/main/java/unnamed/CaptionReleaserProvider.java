/*
 * Builds a new CaptionReleaser on each get() from four providers: the result store, a state
 * resetter taken from a PlaybackModule, the session and the player holder.
 */
package unnamed;

public final class CaptionReleaserProvider implements Provider2 {

	private final Provider2 captionLoaderProvider;
	private final Provider2 videoPositionPoster3Provider;
	private final Provider2 playerSettingsProvider;
	private final Provider2 playerViewProvider;

	public CaptionReleaserProvider(Provider2 captionLoaderProvider, Provider2 videoPositionPoster3Provider, Provider2 playerSettingsProvider, Provider2 playerViewProvider) {
		this.captionLoaderProvider = captionLoaderProvider;
		this.videoPositionPoster3Provider = videoPositionPoster3Provider;
		this.playerSettingsProvider = playerSettingsProvider;
		this.playerViewProvider = playerViewProvider;
	}

	@Override
	public final Object get() {
		ResultStore resultStore = (ResultStore) this.captionLoaderProvider.get();
		// The second provider must be a ModuleProvider wrapping a DelegatingProvider, or the casts
		// throw ClassCastException. A null delegate throws IllegalStateException after the store
		// is fetched but before the other providers are queried.
		Provider2 delegate = ((DelegatingProvider) ((ModuleProvider) videoPositionPoster3Provider).provider).delegate;
		if (delegate == null) {
			throw new IllegalStateException();
		}
		PlaybackStateResetter settings = ((PlaybackModule) delegate.get()).stateResetter;
		// getClass() serves as a null check, so a PlaybackModule with no stateResetter fails here
		// with NullPointerException.
		settings.getClass();
		PlaybackState2 session = (PlaybackState2) this.playerSettingsProvider.get();
		PlayerHolder tracker = (PlayerHolder) playerViewProvider.get();
		return new CaptionReleaser(resultStore, settings, session, tracker);
	}
}
