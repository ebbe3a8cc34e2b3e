/*
 * Forwards a player state to the fetch controller only when the request still belongs to the clip
 * at the front of the owner's clip queue. A state for a clip that has been replaced or dequeued is
 * dropped silently.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;

import unnamed.PlaybackStatusCode;
import unnamed.PlaybackRequest;

public final class AsyncMediaFetchControllerWrapper$PlayerStateTask implements Runnable {
    public final AsyncMediaFetchControllerWrapper owner;
    public final PlaybackRequest request;
    public final PlaybackStatusCode state;

    public AsyncMediaFetchControllerWrapper$PlayerStateTask(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper, PlaybackRequest playbackRequest, PlaybackStatusCode playerState) {
        this.owner = asyncMediaFetchControllerWrapper;
        this.request = playbackRequest;
        this.state = playerState;
    }

    @Override
    public final void run() {
        AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper = this.owner;
        ClipWrapper clipWrapper = null;
        // The wrappers are copied into an array and element 0 is taken. An empty queue leaves
        // clipWrapper null.
        ClipWrapper[] clipWrapperArr = (ClipWrapper[]) asyncMediaFetchControllerWrapper.clipQueue.wrappers.toArray(new ClipWrapper[0]);
        if (clipWrapperArr.length > 0) {
            clipWrapper = clipWrapperArr[0];
        }
        if (clipWrapper != null) {
            PlaybackRequest playbackRequest = this.request;
            // This is a reference comparison, so an equal but distinct request object does not
            // match.
            if (clipWrapper.clip == playbackRequest) {
                PlaybackStatusCode playerState = this.state;
                MediaFetchController mediaFetchController = asyncMediaFetchControllerWrapper.fetchController;
                // State codes are 1-based; the controller expects 0-based values.
                int code = playerState.numericCode;
                int i = code - 1;
                // Code 0 raises NullPointerException through throw null instead of passing -1.
                if (code == 0) {
                    throw null;
                }
                mediaFetchController.onPlayerState(i);
                return;
            }
        }
    }
}
