package unnamed;

import java.util.concurrent.TimeUnit;

public final class StreamzConstants {
    public static final int FAILURE_CODE;

    static {
        // ProcessStateChecker reads this after a failed process query.
        FAILURE_CODE = 0;
        TimeUnit unit = TimeUnit.SECONDS;
    }
}
