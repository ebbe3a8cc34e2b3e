/*
 * Consumer that calls setHdHdrSupported with one captured boolean on each SabrPlaybackDelegate it
 * receives, so one instance can apply the value to any number of delegates.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final /* synthetic */ class MediaFetchControllerWrapper$$ExternalSyntheticLambda7 implements Consumer {
    public final /* synthetic */ boolean f$0;

    public /* synthetic */ MediaFetchControllerWrapper$$ExternalSyntheticLambda7(boolean hdHdrSupported) {
        this.f$0 = hdHdrSupported;
    }

    @Override
    public final void accept(Object obj) {
        ((SabrPlaybackDelegate) obj).setHdHdrSupported(this.f$0);
    }

    /**
     * Defers to the Consumer$_CC default, which runs this consumer first and then the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
