package unnamed;

/**
 * Role of a listener that cue state is reported to, combined into AdBreakCueProvider. Written as
 * the type alone: no caller in the tree calls a method through this type.
 */
public interface CueStateListener {
}
