/*
 * Value event carrying an interstitial player response and its cpn string. Equality and the hash
 * use both fields together.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class InterstitialLoaded implements PlaybackEvent {

	public final PlayerResponseModel response;
	public final String cpn;

	public InterstitialLoaded(PlayerResponseModel response, String cpn) {
		this.response = response;
		this.cpn = cpn;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o instanceof InterstitialLoaded) {
			InterstitialLoaded other = (InterstitialLoaded) o;
			// Both fields are dereferenced, so an instance built with a null response or a null
			// cpn throws NullPointerException from equals and hashCode.
			if (response.equals(other.response) && cpn.equals(other.cpn)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Example: a response hash of 2 and a cpn hash of 5 give 2 * 31 + 5 = 67.
		return response.hashCode() * 31 + cpn.hashCode();
	}

	@Override
	public final String toString() {
		return "InterstitialLoaded(response=" + response + ", cpn=" + cpn + ")";
	}
}
