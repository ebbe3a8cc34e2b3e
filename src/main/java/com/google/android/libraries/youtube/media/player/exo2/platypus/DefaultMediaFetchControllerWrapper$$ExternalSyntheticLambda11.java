/*
 * Runnable that passes a captured HD HDR support flag to a SabrPlaybackDelegate's playback
 * controller when it runs.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.android.libraries.youtube.media.interfaces.PlaybackController;

public final /* synthetic */ class DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda11 implements Runnable {
    public final /* synthetic */ SabrPlaybackDelegate f$0;
    public final /* synthetic */ boolean f$1;

    public /* synthetic */ DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda11(SabrPlaybackDelegate playbackControllerWrapper, boolean hdHdrSupported) {
        this.f$0 = playbackControllerWrapper;
        this.f$1 = hdHdrSupported;
    }

    @Override
    public final void run() {
        SabrPlaybackDelegate playbackControllerWrapper = this.f$0;
        boolean hdHdrSupported = this.f$1;
        // The controller is read when the task runs, not when it is built, so it uses whatever
        // controller the delegate holds at that moment. If that field is null the flag is dropped.
        // No CommandLock is taken here, unlike most sibling lambdas.
        PlaybackController playbackController = playbackControllerWrapper.playbackController;
        if (playbackController != null) {
            playbackController.setHdHdrSupported(hdHdrSupported);
        }
    }
}
