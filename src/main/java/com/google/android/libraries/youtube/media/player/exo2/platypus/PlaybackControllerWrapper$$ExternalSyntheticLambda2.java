package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import unnamed.CommandLock;

/**
 * Marks live playback as ended on the current controller, holding the CommandLock class lock.
 * It does nothing when no controller is set.
 */
public final class PlaybackControllerWrapper$$ExternalSyntheticLambda2 implements Runnable {
    public final SabrPlaybackDelegate wrapper;

    public PlaybackControllerWrapper$$ExternalSyntheticLambda2(SabrPlaybackDelegate playbackControllerWrapper) {
        this.wrapper = playbackControllerWrapper;
    }

    @Override
    public final void run() {
        SabrPlaybackDelegate playbackControllerWrapper = this.wrapper;
        synchronized (CommandLock.class) {
            if (playbackControllerWrapper.playbackController != null) {
                playbackControllerWrapper.playbackController.setLiveIsEnded();
            }
        }
    }
}
