/*
 * Deferred task that, while the session handle is not released, moves the host to step 7 and seeks
 * the queue to the current video's timeline position.
 */
package unnamed;

/**
 * Field names are swapped: context holds the PlaybackHost, session holds the PlaybackContext.
 */
public final class DeferredStopRunnable implements Runnable {
    public final PlaybackHost context;
    public final PlaybackContext session;

    public DeferredStopRunnable(PlaybackContext playbackContext, PlaybackHost playbackSession) {
        this.session = playbackContext;
        this.context = playbackSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long lastTimestamp = PlayerController.lastTimestamp;
        boolean released = ((SessionHandle) ((SessionContext) this.session).handle).lifecycle.released;
        if (!released) {
            PlaybackHost playbackHost = (PlaybackHost) this.context;
            playbackHost.setStep(7);
            PlaybackQueue queue = playbackHost.queue;
            VideoResponse current = queue.current;
            // Both seek arguments read the same current timeline position, taken after setStep(7)
            // has run.
            queue.seek(current.getTimeline().position, current.getTimeline().position);
        }
    }
}
