/*
 * Builds a player request for a stored descriptor through the router's playback requester.
 * Supplies the ListenableFuture stored as the first element of the request's result pair. The
 * stored key, options and flag are passed through unchanged, together with the requester's player
 * config and settings.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.function.Supplier;

public final class PlayerRequestFutureSupplier implements Supplier {
    public final PlaybackSourceRouter playerLoader;
    public final PlaybackStartDescriptor descriptor;
    public final String requestKey;
    public final PlaybackStateValue options;
    public final boolean flag;

    public PlayerRequestFutureSupplier(PlaybackSourceRouter playerLoader, PlaybackStartDescriptor descriptor, String requestKey, PlaybackStateValue options, boolean flag) {
        this.playerLoader = playerLoader;
        this.descriptor = descriptor;
        this.requestKey = requestKey;
        this.options = options;
        this.flag = flag;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        PlaybackStartDescriptor playbackStartDescriptor = this.descriptor;
        String id = playbackStartDescriptor.videoData.id;
        PlaybackSourceRouter playerLoader = this.playerLoader;
        PlaybackRequester requester = playerLoader.playbackRequester;
        PlaybackStateValue options = this.options;
        // The processor and the starter both wrap the same requester. Only the processor also
        // carries the options.
        RequestProcessor processor = new RequestProcessor(requester, options);
        ServiceFutureStarter starter = new ServiceFutureStarter(requester);
        boolean flag = this.flag;
        // The first element of resultPair is cast to ListenableFuture. If it holds any other type,
        // get throws ClassCastException.
        return (ListenableFuture) PlaybackHelper.createPlayerRequest(playbackStartDescriptor, options, requester.playerConfig, this.requestKey, processor, starter, flag, requester.playerSettings).resultPair.first;
    }
}
