package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/**
 * Callback for one player-response fetch: receives the fetched response, and the fetch's status
 * codes as it moves on (3 when it ends, 4 or 5 when it is cancelled).
 */
public interface PlayerFetchCallback {
    void onResponse(PlayerResponseModel playerResponseModel);

    void onStatus(int status);
}
