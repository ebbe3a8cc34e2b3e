package unnamed;

/**
 * Base of the builders that assemble a PlaybackSnapshot from separately set fields.
 */
abstract class PlaybackStateBase {
    public abstract PlaybackSnapshot build();
}
