/*
 * Consumer that calls updateTracks with a fixed active flag on each SabrPlaybackDelegate it
 * receives, holding the PlaybackLock class monitor for the call.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import unnamed.PlaybackLock;

public final /* synthetic */ class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda20 implements Consumer {
    public final /* synthetic */ boolean active;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda20(boolean z) {
        this.active = z;
    }

    public final /* synthetic */ Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override
    public final void accept(Object obj) {
        SabrPlaybackDelegate playbackControllerWrapper = (SabrPlaybackDelegate) obj;
        boolean z = this.active;
        synchronized (PlaybackLock.class) {
            // The boolean returned by updateTracks is discarded here. The queue-refresh task
            // instead uses that result to decide whether to run its callback.
            playbackControllerWrapper.updateTracks(z);
        }
    }
}
