/*
 * Declares the ways a caller can request playback data for a PlaybackStartDescriptor. There is one
 * synchronous call that returns a Pair, an asynchronous one that returns ResponseStreams, and
 * future-returning fetches by target index, by video id and for prefetching.
 */
package unnamed;

import android.util.Pair;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;

public interface PlaybackDataRequester {
    /**
     * Deprecated; fetchPlayerResponseAsync takes the same four arguments but returns
     * ResponseStreams instead of a Pair.
     */
    @Deprecated
    Pair fetchPlayerResponseSync(PlaybackStartDescriptor descriptor, String watchVideoId, PlaybackListener listener, boolean shouldSkipCache);
    ResponseStreams fetchPlayerResponseAsync(PlaybackStartDescriptor descriptor, String watchVideoId, PlaybackListener listener, boolean shouldSkipCache);
    ListenableFuture fetchWithIndex(PlaybackStartDescriptor descriptor, String watchVideoId, int forceTargetIndex, IndexResolver indexResolver, PlaybackListener listener);
    ListenableFuture prefetch(PlaybackStartDescriptor descriptor, PlaybackListener listener);
    ListenableFuture fetchByVideoId(String watchVideoId, PlaybackStartDescriptor descriptor, PlaybackListener listener, boolean shouldSkipCache);
}
