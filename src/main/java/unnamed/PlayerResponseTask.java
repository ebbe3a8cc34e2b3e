package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlayerResponseTask implements Runnable {

    public final PlayerController3 player;
    public final PlayerResponseModel response;

    public PlayerResponseTask(PlayerController3 player, PlayerResponseModel response) {
        this.player = player;
        this.response = response;
    }

    /**
     * Starts the player with the stored response; the second argument is always null here.
     */
    @Override
    public final void run() {
        player.onStartRequested(response, null);
    }

}
