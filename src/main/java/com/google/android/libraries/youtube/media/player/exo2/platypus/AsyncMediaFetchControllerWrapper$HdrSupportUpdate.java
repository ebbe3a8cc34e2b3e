/*
 * Forwards an HDR-support flag to a delegate's playback controller when the task runs.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.android.libraries.youtube.media.interfaces.PlaybackController;

public final class AsyncMediaFetchControllerWrapper$HdrSupportUpdate implements Runnable {
    public final boolean supported;
    public final SabrPlaybackDelegate wrapper;

    public AsyncMediaFetchControllerWrapper$HdrSupportUpdate(SabrPlaybackDelegate playbackControllerWrapper, boolean z) {
        this.wrapper = playbackControllerWrapper;
        this.supported = z;
    }

    @Override
    public final void run() {
        PlaybackController playbackController = this.wrapper.playbackController;
        // The controller is read when the task runs, not when it is built. If it is still null,
        // the flag is dropped without retry.
        if (playbackController != null) {
            playbackController.setHdHdrSupported(this.supported);
        }
    }
}
