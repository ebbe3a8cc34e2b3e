/*
 * Refreshes a delegate's track selection and pushes the resulting video formats to its playback
 * controller. If the refresh reported anything, it then runs an AuthorizedTrackReporter for the
 * request on the same thread. When notifyChange is set, video buffers are cleared with reason
 * track_change before the new formats are set.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.android.libraries.youtube.media.interfaces.PlaybackController;

import unnamed.PlaybackRequest;
import unnamed.Propagation;
import unnamed.TrackType;

public final class AsyncMediaFetchControllerWrapper$TrackRefreshTask implements Runnable {
    public final SabrPlaybackDelegate controllerWrapper;
    public final boolean notifyChange;
    public final AsyncMediaFetchControllerWrapper owner;
    public final PlaybackRequest request;

    public AsyncMediaFetchControllerWrapper$TrackRefreshTask(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper, SabrPlaybackDelegate playbackControllerWrapper, boolean z, PlaybackRequest playbackRequest) {
        this.owner = asyncMediaFetchControllerWrapper;
        this.controllerWrapper = playbackControllerWrapper;
        this.notifyChange = z;
        this.request = playbackRequest;
    }

    @Override
    public final void run() {
        Runnable reporter = Propagation.wrap(new AsyncMediaFetchControllerWrapper$AuthorizedTrackReporter(this.owner, this.request));
        SabrPlaybackDelegate playbackControllerWrapper = this.controllerWrapper;
        // The refresh always runs, even when the controller below turns out to be null.
        boolean isEmpty = playbackControllerWrapper.refreshTrackSelection().isEmpty();
        PlaybackController playbackController = playbackControllerWrapper.playbackController;
        // With no controller, nothing else happens: no buffer clear, no format update and no
        // report.
        if (playbackController != null) {
            if (this.notifyChange) {
                playbackControllerWrapper.clearBuffers(TrackType.TRACK_TYPE_VIDEO, "track_change");
            }
            playbackController.setSelectedVideoFormats(playbackControllerWrapper.session.getTrackSelection().getVideoFormats());
            if (!isEmpty) {
                reporter.run();
            }
        }
    }
}
