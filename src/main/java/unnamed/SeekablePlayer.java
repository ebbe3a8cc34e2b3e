package unnamed;

/**
 * A player that can seek relative to its position. SeekTapHandler casts the player its
 * PlaybackController5 provides to this; PlaybackController5 casts that same provider's player to
 * PlayerController2, which declares seekRelative(long, SeekSource).
 */
public interface SeekablePlayer {
    void seekRelative(long deltaMs, SeekSource source);
}
