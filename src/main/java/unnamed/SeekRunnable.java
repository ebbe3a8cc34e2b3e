/*
 * Starts a seek-scheduling step for a sequence number if that number is still current; a stale
 * sequence does nothing. With a current session it computes the playback position in milliseconds
 * and asks the player for a delay hint. It then submits a ScheduleSeekRunnable carrying the
 * sequence, position and hint to the player's scheduler through TaskWrapper.wrap. Without a
 * session it calls player.handleMissingSession instead.
 */
package unnamed;

import androidx.media3.common.util.Util;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicLong;

public final class SeekRunnable implements Runnable {
    public final PlayerSession player;
    public final long sequence;

    public SeekRunnable(PlayerSession player, long sequence) {
        this.player = player;
        this.sequence = sequence;
    }

    @Override
    public final void run() {
        PlayerSession player = this.player;
        long sequence = this.sequence;
        AtomicLong nextSequence = player.nextSequenceNumber;
        long currentSequence = nextSequence.get();
        boolean sequenceMatches = sequence == currentSequence;
        if (!sequenceMatches) {
            return;
        }

        boolean hasSession = player.sessionState.currentSession != null;
        if (hasSession) {
            long position;
            TimelineWindow timelineWindow = player.currentWindow();
            boolean hasTimeline = timelineWindow != null;
            if (!hasTimeline) {
                // No timeline window yields -1 as the position.
                position = -1L;
            } else {
                long windowStart = timelineWindow.positionInFirstPeriodUs;
                int sdkLevel = Util.SDK_INT;
                // Microseconds to milliseconds, leaving the unset/end markers untouched
                long window = windowStart != -9223372036854775807L && windowStart != Long.MIN_VALUE ? windowStart / 1000L : windowStart;

                PlayerEngine engine = (PlayerEngine) player.exoPlayer;
                engine.checkThread();
                long windowCount = engine.periodPositionUs(engine.playbackInfo);
                boolean validWindow = windowCount != -9223372036854775807L && windowCount != Long.MIN_VALUE;
                if (validWindow) {
                    windowCount /= 1000L;
                }
                // The position is the window offset plus the period position, each in ms; e.g.
                // 2,000,000 µs and 3,500,000 µs give 2000 + 3500 = 5500.
                position = window + windowCount;
            }

            long delayHint = player.computeDelayHint();
            ScheduledExecutorService scheduler = player.scheduler;
            // The sequence travels with the task so that ScheduleSeekRunnable can drop it if a
            // newer sequence starts before it runs.
            ScheduleSeekRunnable scheduleRunnable = new ScheduleSeekRunnable(player, sequence, position, delayHint);
            Runnable wrappedRunnable = TaskWrapper.wrap(scheduleRunnable);
            scheduler.execute(wrappedRunnable);
        } else {
            player.handleMissingSession();
        }
    }
}
