/*
 * Defines one static int constant, set to 0 when the class loads.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class PlaybackConstants {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        TimeUnit unit = TimeUnit.MINUTES;
    }
}
