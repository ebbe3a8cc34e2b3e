package unnamed;

/**
 * A handle on one player, as a policy context and the playback code hold it; the files built so far
 * name it only as a type.
 */
public class PlayerHandle {
}
