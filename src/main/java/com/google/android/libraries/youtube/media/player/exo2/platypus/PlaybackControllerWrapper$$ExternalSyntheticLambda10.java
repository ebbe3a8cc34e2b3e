/*
 * Forwards each FormatId it receives to reportNoTrackRenderer on the delegate captured at
 * construction, so that delegate can be used as a Consumer of format ids.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class PlaybackControllerWrapper$$ExternalSyntheticLambda10 implements Consumer {
    public final SabrPlaybackDelegate wrapper;

    public PlaybackControllerWrapper$$ExternalSyntheticLambda10(SabrPlaybackDelegate playbackControllerWrapper) {
        this.wrapper = playbackControllerWrapper;
    }

    @Override
    public final void accept(Object obj) {
        this.wrapper.reportNoTrackRenderer((FormatIdOuterClass$FormatId) obj);
    }

    /**
     * Chaining uses the desugared default, so the delegate call runs before the given consumer.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
