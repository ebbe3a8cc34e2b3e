/*
 * Receives a flag saying whether the current playback can be seeked.
 */
package unnamed;

public interface SeekableListener {
    void setSeekable(final boolean isSeekable);
}
