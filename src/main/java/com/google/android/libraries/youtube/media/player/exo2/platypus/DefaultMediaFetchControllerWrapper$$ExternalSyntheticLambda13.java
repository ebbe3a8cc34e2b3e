/*
 * Runnable that forwards a captured player state event to the media fetch controller without
 * taking CommandLock. Lambda6 hands it to the scheduler when its scheduling flag is on.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.YouTubePlayerStateEvent;

public final /* synthetic */ class DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda13 implements Runnable {
    public final /* synthetic */ DefaultMediaFetchControllerWrapper f$0;
    public final /* synthetic */ YouTubePlayerStateEvent f$1;

    public /* synthetic */ DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda13(DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper, YouTubePlayerStateEvent playerStateEvent) {
        this.f$0 = defaultMediaFetchControllerWrapper;
        this.f$1 = playerStateEvent;
    }

    @Override
    public final void run() {
        DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper = this.f$0;
        // The controller receives one less than the event's state, e.g. an event state of 3
        // reaches onPlayerState as 2.
        defaultMediaFetchControllerWrapper.mediaFetchController.onPlayerState(this.f$1.state - 1);
    }
}
