/*
 * Stores the manager clock's current time as pendingSeekMs whenever a BufferEvent is accepted.
 */
package unnamed;

public final class SeekTimestampUpdater implements ValueConsumer {
    public final PlaybackRateManager manager;

    public SeekTimestampUpdater(PlaybackRateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object obj) {
        // Any argument other than a BufferEvent throws ClassCastException.
        BufferEvent event = (BufferEvent) obj;
        PlaybackRateManager manager = this.manager;
        manager.pendingSeekMs = manager.clock.now();
    }
}
