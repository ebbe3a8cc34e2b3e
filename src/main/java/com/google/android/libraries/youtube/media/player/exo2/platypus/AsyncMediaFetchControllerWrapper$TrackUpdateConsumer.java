/*
 * A consumer that calls updateTracks with a fixed forceUpdate value on each SabrPlaybackDelegate
 * it receives.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class AsyncMediaFetchControllerWrapper$TrackUpdateConsumer implements Consumer {
    public final boolean forceUpdate;

    public AsyncMediaFetchControllerWrapper$TrackUpdateConsumer(boolean z) {
        this.forceUpdate = z;
    }

    public final Consumer andThen(Consumer consumer) {
        // Uses the desugared default, which runs this consumer and then the given one.
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    /**
     * Any element that is not a SabrPlaybackDelegate fails with ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((SabrPlaybackDelegate) obj).updateTracks(this.forceUpdate);
    }
}
