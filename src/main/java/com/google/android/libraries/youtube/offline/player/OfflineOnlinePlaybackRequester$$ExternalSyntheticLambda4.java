/*
 * Supplies a playback start future by resolving a StreamRequesterProvider through the router's
 * requester provider and starting a request for the captured descriptor with true.
 */
package com.google.android.libraries.youtube.offline.player;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.base.Supplier;

import unnamed.CachingProvider;
import unnamed.PlaybackSourceRouter;
import unnamed.StreamRequesterProvider;

public final class OfflineOnlinePlaybackRequester$$ExternalSyntheticLambda4 implements Supplier {
    public final PlaybackSourceRouter playbackSourceRouter;
    public final PlaybackStartDescriptor playbackStartDescriptor;

    public OfflineOnlinePlaybackRequester$$ExternalSyntheticLambda4(PlaybackSourceRouter playbackSourceRouter,
            PlaybackStartDescriptor playbackStartDescriptor) {
        this.playbackSourceRouter = playbackSourceRouter;
        this.playbackStartDescriptor = playbackStartDescriptor;
    }

    @Override
    public final Object get() {
        // The router's provider is assumed to be a CachingProvider; any other type fails here with
        // ClassCastException.
        CachingProvider cachingProvider = (CachingProvider) playbackSourceRouter.requesterProvider;
        Object instance;
        // An unscoped provider is asked for an instance on every get(); otherwise the instance it
        // already holds is reused.
        if (cachingProvider.isUnscoped) {
            instance = cachingProvider.provider.get();
        } else {
            instance = cachingProvider.cached;
        }
        StreamRequesterProvider streamRequesterProvider = (StreamRequesterProvider) instance;
        PlaybackStartDescriptor descriptor = playbackStartDescriptor;
        return streamRequesterProvider.startFuture(descriptor, true);
    }
}
