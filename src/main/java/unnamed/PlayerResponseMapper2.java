/*
 * bwqh that wraps the player response of a PlayerResponseLoadedEvent in a PlayerResponseLoaded
 * event. It returns null when the event carries no response.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlayerResponseMapper2 implements bwqh {

	@Override
	public final Object a(Object o) {
		PlayerResponseLoadedEvent event = (PlayerResponseLoadedEvent) o;
		PlayerResponseModel response = event.playerResponse;
		if (response != null) {
			return new PlayerResponseLoaded(response);
		}
		return null;
	}
}
