package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import unnamed.CommandLock;

/**
 * Applied to each PlaybackControllerWrapper to update its tracks with the captured enabled flag.
 * The update holds the CommandLock class monitor.
 */
public final /* synthetic */ class DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda12 implements Consumer {
    public final /* synthetic */ boolean f$0;

    public /* synthetic */ DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda12(boolean enabled) {
        this.f$0 = enabled;
    }

    public /* synthetic */ Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override
    public final void accept(Object obj) {
        SabrPlaybackDelegate playbackControllerWrapper = (SabrPlaybackDelegate) obj;
        boolean enabled = this.f$0;
        synchronized (CommandLock.class) {
            playbackControllerWrapper.updateTracks(enabled);
        }
    }
}
