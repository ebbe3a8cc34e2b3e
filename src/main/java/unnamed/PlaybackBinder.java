package unnamed;

/**
 * Holds the overlay host whose per-video error map the add and removal consumers update.
 */
public final class PlaybackBinder implements PlayerEventBinder {
	final PlayerOverlayHost host;

	public PlaybackBinder(PlayerOverlayHost host) {
		this.host = host;
	}

	@Override
	public final DisposableHandle[] bind(BinderContext request) {
		throw null;
	}
}
