package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/**
 * Receives a player response model.
 */
public interface PlayerResponseListener {
	void onPlayerResponse(PlayerResponseModel playerResponseModel);
}
