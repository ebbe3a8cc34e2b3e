/*
 * Runs on the StallMonitor's executor. StallMonitor.scheduleCheck starts it, and after that it
 * reschedules itself; it shares the monitor's checkScheduled, checkFuture and bufferFullFuture
 * fields with that method and with BufferFullReportTask. Each run reads the current session from
 * the monitor's context and derives two millisecond positions from the monitor's suppliers. It
 * sets the session's bufferFull flag when the first position exceeds the second by the configured
 * threshold. This task never clears the flag, and while the flag is set, later runs skip the
 * measurement.
 */
package unnamed;

import androidx.media3.common.util.Util;
import com.google.android.libraries.youtube.media.player.exo2.ExoPlayerV2Wrapper$$ExternalSyntheticLambda10;
import com.google.android.libraries.youtube.media.player.exo2.ExoPlayerV2Wrapper$$ExternalSyntheticLambda3;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

// Periodic check, run every 1000ms while a player is active:
//   1. If there is no player, or it was released or has finished: stop checking
//   2. If the gap between the two supplied positions reaches the configured threshold,
//      mark the session as buffer-full
//   3. Once buffer-full (and not held back by config), schedule the report task
//   4. Otherwise: check again in one second
public final class StallCheckTask implements Runnable {
    public final StallMonitor state;

    public StallCheckTask(StallMonitor state) {
        this.state = state;
    }

    @Override
    public final void run() {
        StallMonitor stallMonitor = this.state;
        PlayerSession playerSession = stallMonitor.context.player;
        if (playerSession == null || playerSession.released || playerSession.playbackState.finished) {
            // Leaving checkScheduled false lets the next StallMonitor.scheduleCheck start a fresh
            // chain; no further run is scheduled from here.
            stallMonitor.checkScheduled = false;
            stallMonitor.checkFuture = null;
            return;
        }

        if (!playerSession.bufferFull) {
            // The suppliers must be these lambda types; the ExoPlayerAdapter each one holds is
            // read directly instead of calling get().
            ExoPlayerV2Wrapper$$ExternalSyntheticLambda10 currentWrapper =
                    (ExoPlayerV2Wrapper$$ExternalSyntheticLambda10) stallMonitor.positionSupplier;
            ExoPlayerAdapter currentPlayer = currentWrapper.a;

            bun currentMedia = currentPlayer.currentMedia();
            long currentMs;
            if (currentMedia == null) {
                // -1 marks no current media and turns off the comparison below.
                currentMs = -1L;
            } else {
                long offsetUs = currentMedia.q;
                int sdkInt = Util.SDK_INT;
                // Microseconds to milliseconds, keeping the two marker values as they are
                currentMs = (offsetUs != -9223372036854775807L && offsetUs != Long.MIN_VALUE
                        ? offsetUs / 1000L : offsetUs) + currentPlayer.exoPlayer.d();
            }
            Long currentPosition = currentMs;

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
                long offsetMs = offsetUs != -9223372036854775807L && offsetUs != Long.MIN_VALUE
                        ? offsetUs / 1000L : offsetUs;
                cgh exoPlayer = (cgh) bufferedPlayer.exoPlayer;
                exoPlayer.D();
                long positionUs = exoPlayer.q(exoPlayer.I);
                bufferedMs = offsetMs + (positionUs != -9223372036854775807L && positionUs != Long.MIN_VALUE
                        ? positionUs / 1000L : positionUs);
            }
            Long bufferedPosition = bufferedMs;

            long diffMs = -1L;
            // Example: a first position of 12000 ms and a second of 10000 ms give diffMs 2000,
            // which meets the default threshold of 1600. If the first is smaller, or either is -1,
            // diffMs stays -1 and nothing changes.
            if (currentPosition != -1L && bufferedPosition != -1L
                    && currentPosition >= bufferedPosition) {
                diffMs = currentPosition - bufferedPosition;
            }
            if (diffMs != -1L) {
                BufferConfig2 bufConfig = playerSession.playerConfig.proto.bufferConfig;
                if (bufConfig == null) bufConfig = BufferConfig2.DEFAULT_INSTANCE;
                int stallThreshold = bufConfig.bufferFullThresholdMs;
                // A zero or negative configured threshold falls back to 1600 ms.
                if (stallThreshold <= 0) stallThreshold = 1600;
                if (diffMs >= stallThreshold) {
                    playerSession.bufferFull = true;
                }
            }
        }

        // Determine if we should wait before reporting
        BufferConfig2 cfg = playerSession.playerConfig.proto.bufferConfig;
        if (cfg == null) cfg = BufferConfig2.DEFAULT_INSTANCE;

        // The report is held back only when the config, the session options and the session itself
        // all allow waiting; meanwhile the one-second checks go on with bufferFull already set.
        boolean shouldWaitForBufferFull = cfg.waitForBufferFull
                && playerSession.options.bufferFullWaitAllowed
                && !playerSession.skipBufferFullWait;

        // When reporting, checkScheduled drops to false, so a scheduleCheck call during the report
        // delay both cancels the report and starts a new chain. On the reschedule path it stays
        // true, so scheduleCheck does not start a second chain next to this one.
        if (playerSession.bufferFull && !shouldWaitForBufferFull) {
            // Buffer is full — schedule a report
            stallMonitor.checkScheduled = false;
            stallMonitor.checkFuture = null;
            ScheduledExecutorService executor = stallMonitor.executor;
            BufferFullReportTask checkTask = new BufferFullReportTask(stallMonitor);

            LoadingConfigSource configSource = playerSession.settings.configStore;
            ClientConfig videoConfig = configSource.config;
            if (videoConfig == null) {
                bvkf delegate = configSource.configFuture;
                ClientConfig dfltInstance = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver holder = new FirstValueObserver();
                // Only a NullPointerException escapes unchanged. Any other throwable passes
                // Exceptions.throwIfFatal, goes to ErrorReporter6.onError, and is rethrown wrapped
                // in a NullPointerException.
                try {
                    bvlt hook = ErrorReporter6.t;
                    delegate.e(holder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    NullPointerException ex = new NullPointerException(
                            "Actually not, but can't throw other exceptions due to RS");
                    ex.initCause(t);
                    throw ex;
                }
                Object o = holder.blockingGet();
                videoConfig = (ClientConfig) ((o != null) ? o : dfltInstance);
            }

            MediaConfig mediaConfig = videoConfig.mediaConfig;
            if (mediaConfig == null) mediaConfig = MediaConfig.DEFAULT_INSTANCE;

            BufferConfig3 bufCfg = mediaConfig.tuningConfig;
            if (bufCfg == null) bufCfg = BufferConfig3.DEFAULT_INSTANCE;

            // The delay is never below 2000 ms: a configured 500 gives 2000, while 5000 stays
            // 5000.
            stallMonitor.bufferFullFuture = executor.schedule(checkTask,
                    Math.max(bufCfg.bufferFullReportDelayMs, 2000L),
                    TimeUnit.MILLISECONDS);
        } else {
            // Check again in 1 second
            stallMonitor.checkFuture = stallMonitor.executor.schedule(
                    new StallCheckTask(stallMonitor), 1000L, TimeUnit.MILLISECONDS);
        }
    }
}
