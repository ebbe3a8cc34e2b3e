/*
 * Forwards each FormatId and its List to reportNoMatchingFormat on the captured delegate, so the
 * delegate can be used as a BiConsumer.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import j$.util.function.BiConsumer$_CC;

import java.util.List;
import java.util.function.BiConsumer;

public final class PlaybackControllerWrapper$$ExternalSyntheticLambda9 implements BiConsumer {
    public final SabrPlaybackDelegate wrapper;

    public PlaybackControllerWrapper$$ExternalSyntheticLambda9(SabrPlaybackDelegate playbackControllerWrapper) {
        this.wrapper = playbackControllerWrapper;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Both arguments are cast without checks, and the list's element type is not checked here.
        this.wrapper.reportNoMatchingFormat((FormatIdOuterClass$FormatId) obj, (List) obj2);
    }

    public final BiConsumer andThen(BiConsumer biConsumer) {
        return BiConsumer$_CC.$default$andThen(this, biConsumer);
    }
}
