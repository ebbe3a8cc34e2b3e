/*
 * Delivers an updated response to the player when run, together with the playerResponse of the
 * parsed result.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class ResponseUpdateTask implements Runnable {

    public final PlayerController3 player;
    public final PlayerResponseModel response;
    public final ParsedPlayerResponse parsed;

    public ResponseUpdateTask(PlayerController3 player, PlayerResponseModel response, ParsedPlayerResponse parsed) {
        this.player = player;
        this.response = response;
        this.parsed = parsed;
    }

    @Override
    public final void run() {
        PlayerController3 player = this.player;
        // Checked at run time: a player that is no longer playing gets no update.
        if (player.isPlaying()) {
            ParsedPlayerResponse responseModel = this.parsed;
            player.onResponseUpdated(this.response, responseModel.playerResponse);
        }
    }

}
