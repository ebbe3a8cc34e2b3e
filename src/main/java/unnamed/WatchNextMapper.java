/*
 * Maps a watch-next response to its player state message. When the helper returns null it
 * substitutes the default instance, so downstream code never gets null.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

import j$.util.Optional;

public final class WatchNextMapper implements Scheduler3 {
    @Override // unnamed.Scheduler3
    public final Object apply(Object obj) {
        return (PlayerStateMessage) Optional.ofNullable(WatchNextHelper.extractPlayerState((WatchNextResponseModel) obj)).orElse(PlayerStateMessage.DEFAULT_INSTANCE);
    }
}
