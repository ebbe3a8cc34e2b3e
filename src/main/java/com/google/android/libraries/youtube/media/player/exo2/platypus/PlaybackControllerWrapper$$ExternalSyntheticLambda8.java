/*
 * Handles a boolean outcome for the delegate. True marks the media source as released. False
 * reports an UNEXPECTED_ERROR PlatypusException, tagged with the cause string
 * "c.surfaceNotPrepared", to the error handler together with the session.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException$ErrorType;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException$PlatypusExceptionBuilder;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.MediaPushMediaSource;

import unnamed.BooleanCallback;
import unnamed.LogCategory;
import unnamed.PlaybackSession;

public final class PlaybackControllerWrapper$$ExternalSyntheticLambda8 implements BooleanCallback {
    public final SabrPlaybackDelegate wrapper;

    public PlaybackControllerWrapper$$ExternalSyntheticLambda8(SabrPlaybackDelegate playbackControllerWrapper) {
        this.wrapper = playbackControllerWrapper;
    }

    @Override
    public final void accept(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        SabrPlaybackDelegate playbackControllerWrapper = this.wrapper;
        // The true branch returns right after setting released, so no error is reported on that
        // path.
        if (booleanValue) {
            MediaPushMediaSource mediaPushMediaSource = playbackControllerWrapper.mediaSource;
            LogCategory discardReason = LogCategory.ABR;
            mediaPushMediaSource.released = true;
            return;
        }
        ErrorHandler errorHandler = playbackControllerWrapper.errorHandler;
        PlatypusException$PlatypusExceptionBuilder platypusExceptionBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException$ErrorType.UNEXPECTED_ERROR);
        platypusExceptionBuilder.causes.add("c.surfaceNotPrepared");
        // The exception is built from the builder's fields. Only the error type and the one cause
        // string are set here, and the cause throwable is whatever the builder holds.
        PlatypusException platypusException = new PlatypusException(platypusExceptionBuilder.errorType, platypusExceptionBuilder.cause, platypusExceptionBuilder.causes);
        PlaybackSession session = playbackControllerWrapper.session;
        errorHandler.handlePlatypusError(platypusException, session);
    }
}
