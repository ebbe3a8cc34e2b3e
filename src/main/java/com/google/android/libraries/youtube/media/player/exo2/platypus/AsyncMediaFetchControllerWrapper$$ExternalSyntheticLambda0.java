/*
 * Runnable that applies the playback rate held in a StreamController to a SabrPlaybackDelegate's
 * playback controller. The rate is read when run executes, not when the object is built, so any
 * change to the state before then is what gets applied.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import unnamed.PlaybackLock;
import unnamed.StreamController;

public final /* synthetic */ class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ SabrPlaybackDelegate controllerWrapper;
    public final /* synthetic */ StreamController state;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda0(SabrPlaybackDelegate playbackControllerWrapper, StreamController videoPlaybackState) {
        this.controllerWrapper = playbackControllerWrapper;
        this.state = videoPlaybackState;
    }

    @Override
    public final void run() {
        SabrPlaybackDelegate playbackControllerWrapper = this.controllerWrapper;
        float f = this.state.playbackRate;
        // The null check and the call happen under PlaybackLock together, and a null controller
        // means the rate is simply dropped.
        synchronized (PlaybackLock.class) {
            if (playbackControllerWrapper.playbackController != null) {
                playbackControllerWrapper.playbackController.setPlaybackRate(f);
            }
        }
    }
}
