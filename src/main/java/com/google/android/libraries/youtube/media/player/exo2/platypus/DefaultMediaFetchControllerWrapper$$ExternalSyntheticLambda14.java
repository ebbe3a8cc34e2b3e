package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.CommandLock;
import unnamed.YouTubePlayerStateEvent;

/**
 * Does the same forwarding as Lambda13 but holds the CommandLock class monitor. This is the
 * task submitted to the background task executor.
 */
public final /* synthetic */ class DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda14 implements Runnable {
    public final /* synthetic */ DefaultMediaFetchControllerWrapper f$0;
    public final /* synthetic */ YouTubePlayerStateEvent f$1;

    public /* synthetic */ DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda14(DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper, YouTubePlayerStateEvent playerStateEvent) {
        this.f$0 = defaultMediaFetchControllerWrapper;
        this.f$1 = playerStateEvent;
    }

    @Override
    public final void run() {
        DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper = this.f$0;
        YouTubePlayerStateEvent playerStateEvent = this.f$1;
        synchronized (CommandLock.class) {
            // Uses the same minus-one mapping as the other paths, so state 1 is passed as 0.
            defaultMediaFetchControllerWrapper.mediaFetchController.onPlayerState(playerStateEvent.state - 1);
        }
    }
}
