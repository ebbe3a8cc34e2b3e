/*
 * bwqh that turns a PlaybackStartState into a WatchNextLoaded event, or into null when no
 * watch-next response is present.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class WatchNextResponseMapper implements bwqh {

	@Override
	public final Object a(Object o) {
		PlaybackStartState startState = (PlaybackStartState) o;
		WatchNextResponseModel watchResponse = startState.watchNextResponse;

		if (watchResponse != null) {
			return new WatchNextLoaded(watchResponse);
		}
		return null;
	}
}
