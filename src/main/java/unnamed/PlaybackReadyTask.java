/*
 * A Runnable that passes a player response's video data to the owning handler's callbacks, with
 * the boolean wrapped in an Optional. PlaybackEventHandler3 runs it synchronously while batching
 * is set on both of its dispatch channels.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;

public final class PlaybackReadyTask implements Runnable {
    public final PlaybackEventHandler3 owner;
    public final PlayerResponseModel playerResponse;
    public final boolean ready;

    public PlaybackReadyTask(PlaybackEventHandler3 owner, PlayerResponseModel playerResponse, boolean ready) {
        this.owner = owner;
        this.playerResponse = playerResponse;
        this.ready = ready;
    }

    @Override
    public final void run() {
        PlaybackEventHandler3 handler = this.owner;
        PlayerResponseModel playerResponseModel = this.playerResponse;
        boolean isReady = this.ready;
        handler.callbacks.onVideoData(playerResponseModel.getVideoData(), Optional.of(Boolean.valueOf(isReady)));
    }
}
