/*
 * Value event wrapping a loaded player response. Equality and the hash come only from the wrapped
 * response.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlayerResponseLoaded implements PlaybackEvent {

	public final PlayerResponseModel response;

	public PlayerResponseLoaded(PlayerResponseModel response) {
		this.response = response;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o instanceof PlayerResponseLoaded) {
			PlayerResponseLoaded other = (PlayerResponseLoaded) o;
			// A null response makes equals and hashCode throw NullPointerException.
			// PlayerResponseMapper2 only builds this event with a non-null response.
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
		return "PlayerResponseLoaded(response=" + response + ")";
	}
}
