/*
 * Shared 10-millisecond Duration, built once at class initialization.
 */
package unnamed;

import j$.time.Duration;

public final class ShortDelayConstants
{
    public static final Duration DELAY = Duration.ofMillis(10L);
}
