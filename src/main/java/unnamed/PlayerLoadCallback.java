/*
 * Load callback that pauses through the session listener on error and passes a successful
 * response, a list of tracks, to playbackState.onTracksChanged.
 */
package unnamed;

import java.util.List;

public final class PlayerLoadCallback implements LoadCallback {
	public final PlayerSessionContext context;

	public PlayerLoadCallback(PlayerSessionContext context) {
		this.context = context;
	}

	@Override
	public final void onError(Object nullObject, Exception exception) {
		// The first argument is only cast, never used; a value that is not a Void throws
		// ClassCastException.
		nullObject = (Void) nullObject;
		this.context.listener.onPause();
	}

	@Override
	public final void onResponse(Object nullObject, Object response) {
		nullObject = (Void) nullObject;
		this.context.playbackState.onTracksChanged((List) response);
	}
}
