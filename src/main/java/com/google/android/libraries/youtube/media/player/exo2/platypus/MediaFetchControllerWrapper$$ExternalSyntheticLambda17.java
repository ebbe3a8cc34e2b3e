/*
 * Runnable that delivers one captured player state event to the media fetch controller without
 * PlatypusLock. Lambda0 schedules it on the wrapper's executor when its first flag is on.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.YouTubePlayerStateEvent;


public final /* synthetic */ class MediaFetchControllerWrapper$$ExternalSyntheticLambda17 implements Runnable {
    public final /* synthetic */ MediaFetchControllerWrapper f$0;
    public final /* synthetic */ YouTubePlayerStateEvent f$1;

    public /* synthetic */ MediaFetchControllerWrapper$$ExternalSyntheticLambda17(MediaFetchControllerWrapper mediaFetchControllerWrapper, YouTubePlayerStateEvent playerState) {
        this.f$0 = mediaFetchControllerWrapper;
        this.f$1 = playerState;
    }

    @Override
    public final void run() {
        MediaFetchControllerWrapper mediaFetchControllerWrapper = this.f$0;
        int stateCode = this.f$1.state;
        // The mapping matches the inline path: a code of 2 becomes 1, and a code of 0 throws a
        // NullPointerException instead of reaching the controller.
        int i = stateCode - 1;
        if (stateCode == 0) {
            throw null;
        }
        mediaFetchControllerWrapper.mediaFetchController.onPlayerState(i);
    }
}
