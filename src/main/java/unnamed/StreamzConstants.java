package unnamed;

import java.util.concurrent.TimeUnit;

public final class StreamzConstants {
    public static final int FAILURE_CODE;
    /** Read by the ANR and foreground trackers before they log; its value appears nowhere, so it is the type's default. */
    public static int DEFAULT_DELAY;

    static {
        // ProcessStateChecker reads this after a failed process query.
        FAILURE_CODE = 0;
        TimeUnit unit = TimeUnit.SECONDS;
    }
}
