package unnamed;

import j$.time.Duration;

public final class ElapsedTimer {
    public Duration elapsed;
    private Duration cachedElapsed;
    private final Clock3 clock;

    public ElapsedTimer(Clock3 traceFactory) {
        this.elapsed = Duration.ZERO;
        this.cachedElapsed = null;
        this.clock = traceFactory;
    }

    /**
     * The wall-clock time of boot (epoch millis minus elapsed realtime), computed on the first call
     * and cached, so it never advances.
     */
    public final Duration getElapsed() {
        Duration cachedElapsed = this.cachedElapsed;
        if (cachedElapsed == null) {
            Clock3 clock = this.clock;
            long elapsedTimeMs = clock.instant().toEpochMilli() - clock.elapsedMillis();
            cachedElapsed = Duration.ofMillis(elapsedTimeMs);
            this.cachedElapsed = cachedElapsed;
        }
        return cachedElapsed;
    }
}
