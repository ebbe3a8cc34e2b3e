/*
 * Restarts playback in the callbacks' session. It logs event code 41, stops playback at the
 * session's seek params, then calls resume(true, false).
 */
package unnamed;

public final class PlaybackResumeRunnable implements Runnable {
    public final MediaPlayerCallbacks callbacks;

    public PlaybackResumeRunnable(MediaPlayerCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        PlaybackSession2 session = callbacks.state.session;
        EventLogger logger = session.state.logger;
        logger.logCode(41);
        session.listener.stopPlayback(session.seekParams);
        session.resume(true, false);
    }
}
