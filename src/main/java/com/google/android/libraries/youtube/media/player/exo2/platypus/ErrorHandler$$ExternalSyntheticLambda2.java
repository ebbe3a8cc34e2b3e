/*
 * Runnable posted by ErrorHandler.postFallback that finishes a playback error on the handler
 * thread and dispatches it through the callbacks. It adds a session id to errors without a
 * timestamp. For fatal errors it calls prepareRetry and applies the FallbackConfig's retry and
 * SSDAI switches before dispatching. Any RuntimeException is passed to ErrorHandler.handleError.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.FallbackConfig;

import j$.util.Optional;

import unnamed.ErrorBuilder;
import unnamed.PlaybackError;
import unnamed.PlaybackSession;

public final class ErrorHandler$$ExternalSyntheticLambda2 implements Runnable {
    public final ErrorHandler handler;
    public final PlaybackError event;
    public final FallbackConfig config;
    public final PlaybackSession session;

    public ErrorHandler$$ExternalSyntheticLambda2(ErrorHandler errorHandler, PlaybackError playbackException, FallbackConfig fallbackConfig, PlaybackSession playbackSession) {
        this.handler = errorHandler;
        this.event = playbackException;
        this.config = fallbackConfig;
        this.session = playbackSession;
    }

    @Override
    public final void run() {
        ErrorHandler handler = this.handler;
        PlaybackError event = this.event;
        PlaybackSession session = this.session;
        FallbackConfig config = this.config;
        boolean disableRetry = config.getDisableRetry();
        boolean disableSsdai = config.getDisableSsdai();
        try {
            // An error without a timestamp is rebuilt with details holding the callbacks' id for
            // this session, and the rebuilt error replaces event for the rest of the run.
            if (!event.timestamp.isPresent()) {
                ErrorBuilder builder = new ErrorBuilder(event);
                builder.details = Optional.of(handler.callbacks.getSessionId(session));
                event = builder.build();
            }
            // prepareRetry runs for every fatal error, even when retry ends up disabled.
            if (event.fatal) {
                ErrorHandler$Callbacks callbacks = handler.callbacks;
                callbacks.prepareRetry();
                // Disabling retry takes precedence over disabling SSDAI. For example, with both
                // switches true, the error is fatal and retry-disabled, and no modifier is
                // attached.
                if (disableRetry) {
                    event.fatal = true;
                    event.retryDisabled = true;
                }
                if (disableSsdai && !disableRetry) {
                    ErrorHandler$$ExternalSyntheticLambda1 modifier = new ErrorHandler$$ExternalSyntheticLambda1(0);
                    ErrorBuilder retryBuilder = new ErrorBuilder(event);
                    retryBuilder.extras.add(modifier);
                    event = retryBuilder.build();
                }
                callbacks.dispatchResult(session, session.eventSink, event);
                return;
            }
            // A non-fatal error is dispatched without change, apart from the possible session id.
            handler.callbacks.dispatchResult(session, session.eventSink, event);
        } catch (RuntimeException e) {
            // handleError logs the failure and posts a separate fatal error to the same sink.
            handler.handleError(e, session.eventSink);
        }
    }
}
