/*
 * Holds the 15-second default timeout that DurationProvider3 hands out.
 */
package unnamed;

import j$.time.Duration;

public final class TimeoutConstants2 {
    public static final Duration DEFAULT_TIMEOUT = Duration.ofSeconds(15);
}
