/*
 * Runs once when StuckMonitor's timeout elapses for a status. If the session is not paused, the
 * timeout is still positive and a listener is set, it posts a PlaybackStatusRunnable with the
 * status and timeout to the host's background executor. A RuntimeException sets the monitor's
 * timeout to 0, so StuckMonitor schedules no further checks, and is reported as a player.exception
 * error with details 0.
 */
package unnamed;

import j$.util.Optional;

public final class StuckCheckRunnable implements Runnable {
    public final StuckMonitor monitor;
    public final PlaybackStatusCode state;

    public StuckCheckRunnable(StuckMonitor monitor, PlaybackStatusCode state) {
        this.monitor = monitor;
        this.state = state;
    }

    @Override
    public final void run() {
        StuckMonitor monitor = this.monitor;
        PlaybackStatusCode status = this.state;
        try {
            PlayerSession player = monitor.player;
            if (!player.isPaused) {
                long timeoutMs = monitor.timeoutMs;
                // timeoutMs is re-read here because an earlier failure may have set it to 0 after
                // this check was scheduled.
                if (timeoutMs > 0L) {
                    StuckPlaybackListener listener = monitor.stuckListener;
                    if (listener != null) {
                        PlayerImpl host = listener.player;
                        host.backgroundExecutor.execute(TaskWrapper.wrap(new PlaybackStatusRunnable(host, player, status, timeoutMs)));
                    }
                }
            }
        } catch (RuntimeException e) {
            monitor.timeoutMs = 0L;
            ErrorBuilder errorBuilder = new ErrorBuilder("player.exception");
            errorBuilder.details = Optional.of(0L);
            errorBuilder.cause = e;
            errorBuilder.message = "c.StuckPlaybackListener";
            PlaybackError playbackError = errorBuilder.build();
            monitor.player.errorReporter.report(playbackError);
        }
    }
}
