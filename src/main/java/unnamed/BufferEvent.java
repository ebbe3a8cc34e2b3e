package unnamed;

/**
 * A buffer event of the player; SeekTimestampUpdater only notes the time one arrives and reads nothing of it.
 */
public interface BufferEvent {
}
