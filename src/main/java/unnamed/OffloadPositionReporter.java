/*
 * Runnable posted when the player's sleeping-for-offload state changes. When a stream session
 * exists, it records the flag with the playback position in milliseconds on that session's logger.
 * The position is the current period's offset plus the engine's position, or -1 when there is no
 * period.
 */
package unnamed;

import androidx.media3.common.util.Util;
public final class OffloadPositionReporter implements Runnable {
    public final PlayerOffloadCallback listener;
    public final boolean sfoEnabled;

    public OffloadPositionReporter(PlayerOffloadCallback playerOffloadCallback, boolean z) {
        this.listener = playerOffloadCallback;
        this.sfoEnabled = z;
    }

    @Override
    public final void run() {
        PlayerCore playerCore = this.listener.player;
        StreamSession streamSession = playerCore.sessionState.currentSession;
        if (streamSession != null) {
            final boolean z = this.sfoEnabled;
            int i = FormatUtil.flags;
            TimelinePeriod period = playerCore.currentPeriod();
            long position;
            if (period == null) {
                // -1 marks that there is no current period.
                position = -1L;
            } else {
                long offsetUs = period.offsetUs;
                int apiLevel = Util.SDK_INT;
                // Microseconds to milliseconds, leaving the unset and end markers unchanged.
                long offsetMs = offsetUs != -9223372036854775807L && offsetUs != Long.MIN_VALUE ? offsetUs / 1000L : offsetUs;
                PlaybackEngine engine = (PlaybackEngine) playerCore.engine;
                engine.verifyThread();
                long positionUs = engine.positionUs(engine.playbackState);
                // For example, an offset of 2,000,000 us and a position of 500,000 us give 2000 +
                // 500 = 2500 ms.
                position = offsetMs + (positionUs != -9223372036854775807L && positionUs != Long.MIN_VALUE ? positionUs / 1000L : positionUs);
            }
            // Recorded under "esfo" as text such as "sfo.1;pos.2500"; with no session nothing is
            // recorded.
            streamSession.drmSession.record("esfo", new StringBuilder("sfo.").append(true == z ? "1" : "0").append(";pos.").append(position).toString());
        }
    }
}
