/*
 * Deferred task that reports a playability status for the host queue's current video to the host's
 * listener, unless the session handle's lifecycle has already been released.
 */
package unnamed;

/**
 * Field names are swapped: context holds the PlaybackHost, session holds the PlaybackContext.
 */
public final class CueStatusRunnable implements Runnable {
    public final PlaybackHost context;
    public final PlaybackContext session;
    public final PlayabilityStatus status;

    public CueStatusRunnable(PlaybackContext playbackContext, PlaybackHost playbackSession, PlayabilityStatus playabilityStatus) {
        this.session = playbackContext;
        this.context = playbackSession;
        this.status = playabilityStatus;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long lastTimestamp = PlayerController.lastTimestamp;
        // Checked when the task runs, not when it is built, so a release between posting and
        // running drops the report.
        boolean released = ((SessionHandle) ((SessionContext) this.session).handle).lifecycle.released;
        if (!released) {
            PlayabilityStatus status2 = this.status;
            PlaybackHost playbackHost = (PlaybackHost) this.context;
            playbackHost.listener.reportStatus(status2, playbackHost.queue.current.getVideoId());
        }
    }
}
