/*
 * Records a debug string under tag "spdi" through the request's event logger, first resetting
 * analytics if the request asks for it. The string always starts with "st." followed by the error,
 * then ";dur." and the duration. When the request is the player's current session, it also gets
 * pos., buf_p., buf_d., pwr. and sup. fields read from the engine, e.g.
 * st.<error>;dur.1200;pos.6500;buf_p.9000;buf_d.2500;pwr.1;sup.0. Positions are in milliseconds,
 * and -1 means no timeline window.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class StatsRunnable implements Runnable {
    public final PlayerSession player;
    public final PlaybackSession request;
    public final MediaError error;
    public final long duration;

    public StatsRunnable(PlayerSession player, PlaybackSession request, MediaError error, long duration) {
        this.player = player;
        this.request = request;
        this.error = error;
        this.duration = duration;
    }

    @Override
    public final void run() {
        PlayerSession player = this.player;
        PlaybackSession request = this.request;
        
        boolean needsReset = request.resetAnalytics;
        // The reset runs on the analytics object from the lazy holder, before any stats are read.
        if (needsReset) {
            PlaybackAnalytics analytics = (PlaybackAnalytics) player.analyticsLazy.get();
            analytics.reset();
        }

        long duration = this.duration;
        MediaError error = this.error;
        ConfigLoader drmSession = request.eventLogger;

        StringBuilder statsBuilder = new StringBuilder("st.");
        // StringBuilder.append(Object) writes error.toString(), or "null" for a null error.
        statsBuilder.append(error);
        statsBuilder.append(";dur.");
        statsBuilder.append(duration);
        
        // Identity comparison: a request that is no longer the current session gets only the st
        // and dur fields.
        boolean isCurrentRequest = request == player.sessionState.currentSession;
        
        if (isCurrentRequest) {
            StringBuilder positionPart = statsBuilder.append(";pos.");
            TimelineWindow window = player.currentWindow();
            long currentPositionMs;
            if (window == null) {
                currentPositionMs = -1L;
            } else {
                long positionInFirstPeriodUs = window.positionInFirstPeriodUs;
                int sdkLevel = Util.SDK_INT;
                // Microseconds to milliseconds, leaving the unset/end markers untouched
                long windowMs = positionInFirstPeriodUs != -9223372036854775807L && positionInFirstPeriodUs != Long.MIN_VALUE ? positionInFirstPeriodUs / 1000L : positionInFirstPeriodUs;
                PlayerEngine engine = (PlayerEngine) player.exoPlayer;
                engine.checkThread();
                long periodPositionUs = engine.periodPositionUs(engine.playbackInfo);
                // pos is the window offset plus the engine's period position, both converted from
                // microseconds to milliseconds unless they hold a marker value.
                currentPositionMs = windowMs + (periodPositionUs != -9223372036854775807L && periodPositionUs != Long.MIN_VALUE ? periodPositionUs / 1000L : periodPositionUs);
            }
            StringBuilder bufferPositionPart = positionPart.append(currentPositionMs).append(";buf_p.");

            TimelineWindow bufferWindow = player.currentWindow();
            long bufferStartMs;
            if (bufferWindow == null) {
                bufferStartMs = -1L;
            } else {
                long bufferPositionUs = bufferWindow.positionInFirstPeriodUs;
                int sdkLevel = Util.SDK_INT;
                // buf_p adds bufferedPositionMs() to the window offset; e.g. a 1,000,000 µs offset
                // and 8000 ms buffered give 9000.
                bufferStartMs = (bufferPositionUs != -9223372036854775807L && bufferPositionUs != Long.MIN_VALUE ? bufferPositionUs / 1000L : bufferPositionUs) + player.exoPlayer.bufferedPositionMs();
            }
            StringBuilder bufferDurationPart = bufferPositionPart.append(bufferStartMs).append(";buf_d.");

            TimelineWindow mediaSourceWindow = player.currentWindow();
            long totalDurationMs;
            if (mediaSourceWindow == null) {
                totalDurationMs = -1L;
            } else {
                long mediaSourcePosUs = mediaSourceWindow.positionInFirstPeriodUs;
                int sdkLevel = Util.SDK_INT;
                totalDurationMs = (mediaSourcePosUs != -9223372036854775807L && mediaSourcePosUs != Long.MIN_VALUE ? mediaSourcePosUs / 1000L : mediaSourcePosUs) + player.exoPlayer.bufferedPositionMs();
            }

            TimelineWindow positionWindow = player.currentWindow();
            long mediaSourcePositionMs;
            if (positionWindow == null) {
                mediaSourcePositionMs = -1L;
            } else {
                long positionUs = positionWindow.positionInFirstPeriodUs;
                int sdkLevel = Util.SDK_INT;
                long windowMs = positionUs != -9223372036854775807L && positionUs != Long.MIN_VALUE ? positionUs / 1000L : positionUs;
                PlayerEngine engine = (PlayerEngine) player.exoPlayer;
                engine.checkThread();
                long periodPositionUs = engine.periodPositionUs(engine.playbackInfo);
                mediaSourcePositionMs = windowMs + (periodPositionUs != -9223372036854775807L && periodPositionUs != Long.MIN_VALUE ? periodPositionUs / 1000L : periodPositionUs);
            }
            // buf_d reuses the buf_p and pos formulas and reports how far the buffer runs ahead of
            // playback, floored at 0. For example, 9000 − 6500 gives 2500, and a position past the
            // buffer reports 0.
            long maxDiffMs = Math.max(totalDurationMs - mediaSourcePositionMs, 0L);
            StringBuilder powerPart = bufferDurationPart.append(maxDiffMs).append(";pwr.");

            PlayerEngine exoPlayerObj = (PlayerEngine) player.exoPlayer;
            exoPlayerObj.checkThread();
            // pwr is 1 when playWhenReady is set, otherwise 0.
            int isPlayingInt = exoPlayerObj.playbackInfo.playWhenReady ? 1 : 0;
            StringBuilder suppressionPart = powerPart.append(isPlayingInt).append(";sup.");

            PlayerEngine exoPlayerObj2 = (PlayerEngine) player.exoPlayer;
            exoPlayerObj2.checkThread();
            // sup is the engine's suppressionReason integer, appended as it is.
            int playbackState = exoPlayerObj2.playbackInfo.suppressionReason;

            String tag = "spdi";
            String finalString = suppressionPart.append(playbackState).toString();
            drmSession.recordDebugInfo(tag, finalString);
        } else {
            String tag = "spdi";
            String finalString = statsBuilder.toString();
            drmSession.recordDebugInfo(tag, finalString);
        }
    }
}
