package unnamed;

/**
 * Decides from a frame's earliness (microseconds) whether to ignore, drop or drop at render.
 */
public interface FrameDropRules {
    boolean shouldIgnoreFrame(long earlyness, long clockAdvance, boolean isLastFrame, boolean flag);

    boolean shouldDropFrame(long earlyness, long clockAdvance, boolean isLastFrame);

    boolean shouldDropAtRender(long earlyness, long clockAdvance);
}
