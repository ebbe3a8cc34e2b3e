/*
 * Runnable that casts the target sink to PlayerEventSinkAdapter and passes the stored
 * PlaybackException to its delegate's onFatalError. ErrorHandler.handleError posts it to a
 * Handler, so delivery happens on that handler's thread.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import androidx.media3.common.PlaybackException;
import unnamed.PlayerEventSink;
import unnamed.PlayerEventSinkAdapter;

public final class ErrorHandler$$ExternalSyntheticLambda0 implements Runnable {
    public final PlayerEventSink target;
    public final PlaybackException event;
    
    public ErrorHandler$$ExternalSyntheticLambda0(final PlayerEventSink target, final PlaybackException event) {
        this.target = target;
        this.event = event;
    }
    
    @Override
    public final void run() {
        ((PlayerEventSinkAdapter)this.target).delegate.onFatalError(this.event);
    }
}
