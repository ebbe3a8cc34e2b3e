package unnamed;

/**
 * A seek step. It arrives on a video's seek stream (where only its arrival is used) and among the
 * named steps a tracker begins, where it stands for a "seekTo" action. No caller reads a field of
 * it.
 */
public class SeekEvent extends BaseNamedStep {
}
