package unnamed;

import j$.time.Duration;

/** Constants of the interaction logger: the timeout a logger waits for its screen. */
public final class LoggerConstants {
    public static final Duration DEFAULT_TIMEOUT = Duration.ofSeconds(5L);

    private LoggerConstants() {
    }
}
