/*
 * Merges each TimingSnapshot it receives with the stats for the player's current cpn, using the
 * forwarder's PlaybackEventLogger. It then emits the merged snapshot on that logger's session
 * timing snapshot flow.
 */
package unnamed;

public final class EventLogTimingSnapshotConsumer implements ValueConsumer {
    public final Function2 forwarder;

    public EventLogTimingSnapshotConsumer(Function2 forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final void accept(Object arg) {
        String tag = PlaybackEventLogger.TAG;
        TimingSnapshot snapshot = (TimingSnapshot) arg;
        snapshot.getClass();
        // The forwarder must be an EventLogForwarder; any other Function2 throws
        // ClassCastException here.
        EventLogForwarder logForwarder = (EventLogForwarder) this.forwarder;
        String cpn = logForwarder.player.cpn();
        PlaybackEventLogger logger = logForwarder.eventLogger;
        TimingSnapshot merged = logger.mergeStats(snapshot, cpn);
        logger.session.timingSnapshotFlow().emit(merged);
    }
}
