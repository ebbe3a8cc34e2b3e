package com.google.android.libraries.youtube.media.player.exo2.platypus;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import unnamed.SabrPlaybackDelegate;

/**
 * Closes one controller that no clip in the queue uses any more.
 */
public final /* synthetic */ class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda18 implements Consumer {
    public /* synthetic */ AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda18() {
    }

    /**
     * The int argument is ignored.
     */
    public /* synthetic */ AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda18(int i) {
    }

    public final /* synthetic */ Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override
    public final /* synthetic */ void accept(Object obj) {
        ((SabrPlaybackDelegate) obj).close();
    }
}
