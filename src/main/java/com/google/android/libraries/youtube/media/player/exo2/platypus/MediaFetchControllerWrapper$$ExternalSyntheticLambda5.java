/*
 * Runnable that pushes a captured HD HDR support value into a delegate's playback controller, and
 * reads the controller field only after taking PlatypusLock.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.android.libraries.youtube.media.interfaces.PlaybackController;

import unnamed.PlatypusLock;

/**
 * Passes HD HDR support to a playback controller while holding PlatypusLock.
 */
public final /* synthetic */ class MediaFetchControllerWrapper$$ExternalSyntheticLambda5 implements Runnable {
    public final /* synthetic */ SabrPlaybackDelegate f$0;
    public final /* synthetic */ boolean f$1;

    public /* synthetic */ MediaFetchControllerWrapper$$ExternalSyntheticLambda5(SabrPlaybackDelegate playbackControllerWrapper, boolean hdHdrSupported) {
        this.f$0 = playbackControllerWrapper;
        this.f$1 = hdHdrSupported;
    }

    @Override
    public final void run() {
        SabrPlaybackDelegate playbackControllerWrapper = this.f$0;
        boolean hdHdrSupported = this.f$1;
        synchronized (PlatypusLock.class) {
            PlaybackController playbackController = playbackControllerWrapper.playbackController;
            // A null controller makes the run a no-op, and this runnable keeps no copy of the
            // value for later.
            if (playbackController != null) {
                playbackController.setHdHdrSupported(hdHdrSupported);
            }
        }
    }
}
