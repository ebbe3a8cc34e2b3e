/*
 * Forwards a PlatypusException, received as a value, to the error handler of the captured
 * SabrPlaybackDelegate together with that delegate's session.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;

import unnamed.ValueConsumer;

public final class DefaultOnesieStorePusher$$ExternalSyntheticLambda0 implements ValueConsumer {
    public final SabrPlaybackDelegate wrapper;

    public DefaultOnesieStorePusher$$ExternalSyntheticLambda0(SabrPlaybackDelegate playbackControllerWrapper) {
        this.wrapper = playbackControllerWrapper;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object cause) {
        final SabrPlaybackDelegate wrapper = this.wrapper;
        final PlatypusException platypusException = (PlatypusException) cause;
        // The delegate's errorHandler and session are read when the error arrives, not at
        // construction. A session swapped on the delegate in between is therefore the one
        // reported.
        wrapper.errorHandler.handlePlatypusError(platypusException, wrapper.session);
    }
}
