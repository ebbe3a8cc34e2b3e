/*
 * Turns any throwable into an UNEXPECTED_ERROR PlatypusException, with the throwable as cause and
 * an empty cause list. It passes that exception, with the delegate's session, to
 * handlePlatypusError. Both accept overloads do the same, and the Object one casts its argument to
 * Throwable first.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException$ErrorType;

import unnamed.ThrowableCallback;
import unnamed.CauseLists;

public final class PlaybackControllerWrapper$$ExternalSyntheticLambda7 implements ThrowableCallback {
    public final SabrPlaybackDelegate wrapper;

    public PlaybackControllerWrapper$$ExternalSyntheticLambda7(SabrPlaybackDelegate playbackControllerWrapper) {
        this.wrapper = playbackControllerWrapper;
    }

    @Override
    public final void accept(Object obj) {
        // A non-Throwable argument fails here with a ClassCastException before anything is
        // reported.
        Throwable th = (Throwable) obj;
        PlatypusException platypusException = new PlatypusException(PlatypusException$ErrorType.UNEXPECTED_ERROR, th, CauseLists.EMPTY);
        SabrPlaybackDelegate playbackControllerWrapper = this.wrapper;
        playbackControllerWrapper.errorHandler.handlePlatypusError(platypusException, playbackControllerWrapper.session);
    }

    @Override
    public final void accept(Throwable th) {
        PlatypusException platypusException = new PlatypusException(PlatypusException$ErrorType.UNEXPECTED_ERROR, th, CauseLists.EMPTY);
        SabrPlaybackDelegate playbackControllerWrapper = this.wrapper;
        playbackControllerWrapper.errorHandler.handlePlatypusError(platypusException, playbackControllerWrapper.session);
    }
}
