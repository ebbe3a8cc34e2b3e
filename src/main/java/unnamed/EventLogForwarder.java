/*
 * Kotlin function that takes a timing snapshot, merges it through the event logger's mergeStats
 * with the player's current cpn, and emits the result on the logger session's timing snapshot
 * flow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EventLogForwarder implements Function1 {
    public final PlaybackEventLogger eventLogger;
    public final PlaybackSession player;

    public EventLogForwarder(PlaybackEventLogger eventLogger, PlaybackSession player) {
        this.eventLogger = eventLogger;
        this.player = player;
    }

    @Override
    public final Object invoke(Object arg) {
        TimingSnapshot snapshot = (TimingSnapshot) arg;
        // Fails with NullPointerException on a null snapshot before any merging.
        snapshot.getClass();
        PlaybackEventLogger logger = this.eventLogger;
        String cpn = this.player.cpn();
        TimingSnapshot merged = logger.mergeStats(snapshot, cpn);
        logger.session.timingSnapshotFlow().emit(merged);
        return Unit.INSTANCE;
    }
}
