/*
 * Carries a watch-next response, a video id and a player response, and passes them to each
 * PlaybackSequenceListener given to accept through onWatchNextLoaded.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class WatchNextDispatchConsumer
        implements Consumer {
    public final PlayerResponseModel playerResponse;
    public final WatchNextResponseModel watchNext;
    public final String videoId;

    /**
     * The arguments arrive as watch next, id and player response, the same order that
     * onWatchNextLoaded receives them.
     */
    public WatchNextDispatchConsumer(WatchNextResponseModel watchNextResponseModel, String str, PlayerResponseModel playerResponseModel) {
        videoId = str;
        watchNext = watchNextResponseModel;
        playerResponse = playerResponseModel;
    }

    @Override
    public final void accept(Object obj) {
        ((PlaybackSequenceListener)obj).onWatchNextLoaded(watchNext, videoId, playerResponse);
    }

    /**
     * Returns the standard Consumer composition from Consumer$_CC: this consumer runs first, then
     * the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
