/*
 * Abstract read-only view of one playback item: its position, status message, description,
 * availability and whether it is current.
 */
package unnamed;

public abstract class PlaybackItemInfo {
    public abstract long position();

    public abstract StatusMessage status();

    public abstract String description();

    public abstract boolean isAvailable();

    public abstract boolean isCurrent();
}
