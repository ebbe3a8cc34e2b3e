/*
 * Runs once, after StallCheckTask schedules it on the monitor's executor, and reports a stall if
 * the session's buffer is still marked full. It reads the live session again from the shared
 * StallMonitor's context, so a session that was released, finished or swapped out in the meantime
 * gets no report. When the checks pass, it logs to the session stats and hands the listener a
 * PlaybackError that carries a millisecond position taken from the second supplier.
 */
package unnamed;

import androidx.media3.common.util.Util;
import com.google.android.libraries.youtube.media.player.exo2.ExoPlayerV2Wrapper$$ExternalSyntheticLambda3;

// When the buffer is still full after the delay, report the stall
public final class BufferFullReportTask implements Runnable {
    public final StallMonitor state;

    public BufferFullReportTask(StallMonitor state) {
        this.state = state;
    }

    @Override
    public final void run() {
        StallMonitor stallMonitor = this.state;
        // Cleared first so the monitor no longer holds a future for this run;
        // StallMonitor.scheduleCheck cancels a report only while this field is non-null.
        stallMonitor.bufferFullFuture = null;

        PlayerSession playerSession = stallMonitor.context.player;
        // Every condition is read again because it may have changed during the delay; the state
        // must equal 2 when the task runs.
        if (playerSession != null && playerSession.bufferFull && !playerSession.released
                && !playerSession.playbackState.finished && playerSession.playbackState.state == 2) {
            playerSession.stats.log("sbf", "1");

            // Report to the listener together with the position from the second supplier
            PlayerListener listener = playerSession.listener;
            ExoPlayerV2Wrapper$$ExternalSyntheticLambda3 bufferedWrapper =
                    (ExoPlayerV2Wrapper$$ExternalSyntheticLambda3) stallMonitor.bufferedPositionSupplier;
            ExoPlayerAdapter bufferedPlayer = bufferedWrapper.a;

            bun bufferedMedia = bufferedPlayer.currentMedia();
            long bufferedMs;
            if (bufferedMedia == null) {
                bufferedMs = -1L;
            } else {
                long offsetUs = bufferedMedia.q;
                int sdkInt = Util.SDK_INT;
                // Microseconds to milliseconds, keeping the two marker values as they are
                long offsetMs = offsetUs != -9223372036854775807L && offsetUs != Long.MIN_VALUE
                        ? offsetUs / 1000L : offsetUs;
                cgh exoPlayer = (cgh) bufferedPlayer.exoPlayer;
                exoPlayer.D();
                long positionUs = exoPlayer.q(exoPlayer.I);
                // For example, 5,000,000 and 3,000,000 give 5000 + 3000 = 8000 ms; with no current
                // media the position is -1.
                bufferedMs = offsetMs + (positionUs != -9223372036854775807L && positionUs != Long.MIN_VALUE
                        ? positionUs / 1000L : positionUs);
            }
            Long bufferedPosition = bufferedMs;

            PlaybackError error = new PlaybackError("android.stuck.bufferfull", bufferedPosition.longValue());
            ((ForwardingPlayerListener) listener).delegate.setTrackSelection(error);
        }
    }
}
