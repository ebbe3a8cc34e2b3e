package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/**
 * Hands a player response on, run on the player's thread. Two shapes share this name in the tree:
 * PlaybackStarter2 starts a PlayerController3 with the response (player, response), and
 * InterstitialPlayer delivers an interstitial's response with its ad-log tag to a
 * MainThreadPlayerEventRelay's listener (controller, model, tag; it reads these three fields
 * when it runs the delivery inline on the main thread).
 */
public final class PlayerResponseTask implements Runnable {

    public final PlayerController3 player;
    public final PlayerResponseModel response;

    /** Set only by the relay constructor. */
    public final MainThreadPlayerEventRelay controller;
    public final PlayerResponseModel model;
    public final String tag;

    public PlayerResponseTask(PlayerController3 player, PlayerResponseModel response) {
        this.player = player;
        this.response = response;
        this.controller = null;
        this.model = null;
        this.tag = null;
    }

    public PlayerResponseTask(MainThreadPlayerEventRelay controller, PlayerResponseModel model, String tag) {
        this.player = null;
        this.response = null;
        this.controller = controller;
        this.model = model;
        this.tag = tag;
    }

    /**
     * Starts the player with the stored response; the second argument is always null here.
     * A relay task instead passes the response and tag to the relay's listener, as
     * InterstitialPlayer does inline.
     */
    @Override
    public final void run() {
        if (controller != null) {
            controller.listener.onPlayerResponse(model, tag);
            return;
        }
        player.onStartRequested(response, null);
    }

}
