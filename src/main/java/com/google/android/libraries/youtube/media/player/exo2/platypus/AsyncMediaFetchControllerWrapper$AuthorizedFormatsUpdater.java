/*
 * Pushes a request's authorized formats to the playback controller of the clip with the same video
 * id in the owner's clip queue. The update is dropped, with no retry, if the queue has no delegate
 * for that id or the delegate has no controller yet.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.android.libraries.youtube.media.interfaces.PlaybackController;

import java.util.ArrayList;

import unnamed.StreamController;
import com.google.common.collect.ImmutableList;

public final class AsyncMediaFetchControllerWrapper$AuthorizedFormatsUpdater implements Runnable {
    public final AsyncMediaFetchControllerWrapper owner;
    public final StreamController request;

    public AsyncMediaFetchControllerWrapper$AuthorizedFormatsUpdater(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper, StreamController playbackRequest) {
        this.owner = asyncMediaFetchControllerWrapper;
        this.request = playbackRequest;
    }

    @Override
    public final void run() {
        ClipQueue clipQueue = this.owner.clipQueue;
        StreamController playbackRequest = this.request;
        SabrPlaybackDelegate controllerByVideoId = clipQueue.getControllerByVideoId(playbackRequest.videoId);
        if (controllerByVideoId != null) {
            ImmutableList authorizedFormats = playbackRequest.authorizedFormats;
            PlaybackController playbackController = controllerByVideoId.playbackController;
            if (playbackController != null) {
                // The immutable list is copied into a new ArrayList before it is handed to the
                // controller.
                playbackController.setAuthorizedFormats(new ArrayList<>(authorizedFormats));
            }
        }
    }
}
