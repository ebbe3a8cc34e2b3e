/*
 * Holds the host whose error map the add and removal consumers update.
 */
package unnamed;

public final class PlaybackBinder implements SessionBinder {
	final PlayerOverlayHost host;

	public PlaybackBinder(PlayerOverlayHost host) {
		this.host = host;
	}

	@Override
	public final Disposable[] bind(PlaybackComponent request) {
		throw null;
	}
}
