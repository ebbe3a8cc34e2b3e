/*
 * Runnable that stores whether audio offload is enabled in the player's shared session state and
 * marks that state as known. When a stream session exists, it also records the flag with the
 * current position in milliseconds under "eao". The position is the period offset plus the engine
 * position, or -1 without a period.
 */
package unnamed;

import androidx.media3.common.util.Util;
public final class OffloadStateReporter implements Runnable {
    public final PlayerOffloadCallback listener;
    public final boolean offloadEnabled;

    public OffloadStateReporter(PlayerOffloadCallback playerOffloadCallback, boolean z) {
        this.listener = playerOffloadCallback;
        this.offloadEnabled = z;
    }

    @Override
    public final void run() {
        PlayerCore playerCore = this.listener.player;
        PlayerContext playerContext = playerCore.sessionState;
        // The shared state is updated even when no stream session exists; offloadStateKnown tells
        // readers that the flag has been set.
        playerContext.offloadEnabled = this.offloadEnabled;
        playerContext.offloadStateKnown = true;
        StreamSession streamSession = playerContext.currentSession;
        if (streamSession != null) {
            final boolean z = this.offloadEnabled;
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
                // For example, an offset of 1,000,000 us plus a position of 250,000 us gives 1000
                // + 250 = 1250 ms.
                position = offsetMs + (positionUs != -9223372036854775807L && positionUs != Long.MIN_VALUE ? positionUs / 1000L : positionUs);
            }
            // Recorded as text such as "offload.1;pos.1250".
            streamSession.drmSession.record("eao", new StringBuilder("offload.").append(true != z ? "0" : "1").append(";pos.").append(position).toString());
        }
    }
}
