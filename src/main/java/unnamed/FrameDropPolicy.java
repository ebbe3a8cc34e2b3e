package unnamed;

/**
 * The thresholds are in microseconds, so -30000 means 30 ms late.
 */
final class FrameDropPolicy implements FrameDropRules {

    /**
     * Always false, so no frame is ever ignored, whatever the arguments.
     */
    @Override
    public final boolean shouldIgnoreFrame(long earlyness, long clockAdvance, boolean isLastFrame, boolean flag) {
        return false;
    }

    /**
     * Drop if frame is too far behind the current playhead.
     */
    @Override
    public final boolean shouldDropFrame(long earlyness, long clockAdvance, boolean isLastFrame) {
        // Drop if more than 30 ms late and not the last frame in stream
        return earlyness < -30000 && !isLastFrame;
    }

    /**
     * Drop at render time only if more than 30 ms late and the clock advanced by over 100 ms.
     */
    @Override
    public final boolean shouldDropAtRender(long earlyness, long clockAdvance) {
        // Example: a frame 45 ms late (-45000) with 150 ms of clock advance (150000) is dropped.
        // With 80 ms of advance it is kept.
        return earlyness < -30000 && clockAdvance > 100000;
    }
}
