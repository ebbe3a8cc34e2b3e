package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.android.libraries.youtube.media.interfaces.QoeError;

import unnamed.CommandLock;

/**
 * Reports a parse error, together with its session id, to the current controller. It holds the
 * CommandLock class lock and drops the report when no controller is set.
 */
public final class PlaybackControllerWrapper$$ExternalSyntheticLambda3 implements Runnable {
    public final SabrPlaybackDelegate wrapper;
    public final String sessionId;
    public final QoeError qoeError;

    public PlaybackControllerWrapper$$ExternalSyntheticLambda3(SabrPlaybackDelegate playbackControllerWrapper, String str, QoeError qoeError) {
        this.wrapper = playbackControllerWrapper;
        this.sessionId = str;
        this.qoeError = qoeError;
    }

    @Override
    public final void run() {
        String str = this.sessionId;
        SabrPlaybackDelegate playbackControllerWrapper = this.wrapper;
        QoeError qoeError = this.qoeError;
        synchronized (CommandLock.class) {
            if (playbackControllerWrapper.playbackController != null) {
                playbackControllerWrapper.playbackController.reportParseError(str, qoeError);
            }
        }
    }
}
