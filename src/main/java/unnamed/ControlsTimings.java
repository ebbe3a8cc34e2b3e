package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * The timings of the player controls overlay, in ms. Their values appear nowhere for this overlay and
 * are inferred: the rewind and forward steps are 15 s, as its SKIP_BACK_15 / SKIP_FORWARD_15 icons
 * show (rewind negative, since it is added to the position); the double-tap step is the 10 s of the
 * overlay's own worked example; the auto-hide delay (4 s), the delay after a seek (2 s) and the
 * "at the start" threshold (3 s) take the fixed player timings of Timeouts2.
 */
public final class ControlsTimings {
    public static final long REWIND_STEP_MS = -TimeUnit.SECONDS.toMillis(15L);
    public static final long FORWARD_STEP_MS = TimeUnit.SECONDS.toMillis(15L);
    public static final long SEEK_STEP_MS = TimeUnit.SECONDS.toMillis(10L);
    public static final long HIDE_DELAY_MS = TimeUnit.SECONDS.toMillis(4L);
    public static final long SEEK_HIDE_DELAY_MS = TimeUnit.SECONDS.toMillis(2L);
    public static final long RESTART_THRESHOLD_MS = TimeUnit.SECONDS.toMillis(3L);

    private ControlsTimings() {
    }
}
