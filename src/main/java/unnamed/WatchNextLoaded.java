/*
 * Value event wrapping a watch-next response. Two events are equal exactly when their responses
 * are equal, and the hash is the response's hash.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class WatchNextLoaded implements PlaybackEvent {

	public final WatchNextResponseModel response;

	public WatchNextLoaded(WatchNextResponseModel response) {
		this.response = response;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o instanceof WatchNextLoaded) {
			WatchNextLoaded other = (WatchNextLoaded) o;
			// Built with a null response, this event throws NullPointerException from equals and
			// hashCode. WatchNextResponseMapper never creates one that way.
			if (response.equals(other.response)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return response.hashCode();
	}

	@Override
	public final String toString() {
		return "WatchNextLoaded(response=" + response + ")";
	}
}
