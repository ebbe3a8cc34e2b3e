/*
 * Lambda0 submits this Runnable to the clock executor when its second flag is on. It keeps the
 * event object captured at construction and reads the event's state code only when it runs.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;

import unnamed.YouTubePlayerStateEvent;
import unnamed.PlatypusLock;

/**
 * Passes one player state to the controller while holding PlatypusLock, for when the update runs
 * on another executor.
 */
public final /* synthetic */ class MediaFetchControllerWrapper$$ExternalSyntheticLambda18 implements Runnable {
    public final /* synthetic */ MediaFetchControllerWrapper f$0;
    public final /* synthetic */ YouTubePlayerStateEvent f$1;

    public /* synthetic */ MediaFetchControllerWrapper$$ExternalSyntheticLambda18(MediaFetchControllerWrapper mediaFetchControllerWrapper, YouTubePlayerStateEvent playerState) {
        this.f$0 = mediaFetchControllerWrapper;
        this.f$1 = playerState;
    }

    @Override
    public final void run() {
        MediaFetchControllerWrapper mediaFetchControllerWrapper = this.f$0;
        YouTubePlayerStateEvent playerState = this.f$1;
        // Both the controller field read and the call happen under the class-level lock, so this
        // update cannot interleave with other PlatypusLock holders.
        synchronized (PlatypusLock.class) {
            MediaFetchController mediaFetchController = mediaFetchControllerWrapper.mediaFetchController;
            int stateCode = playerState.state;
            // As inline, code 4 is passed as 3. A code of 0 throws a NullPointerException inside
            // the lock, and Java releases the lock as the exception leaves the block.
            int i = stateCode - 1;
            if (stateCode == 0) {
                throw null;
            }
            mediaFetchController.onPlayerState(i);
        }
    }
}
