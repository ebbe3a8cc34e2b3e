package unnamed;

/**
 * The playback core that a PlaybackStateHolder belongs to. Written as the type alone: its users
 * so far only name it.
 */
public class PlaybackCore {
}
