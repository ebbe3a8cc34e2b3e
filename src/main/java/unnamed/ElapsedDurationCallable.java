/*
 * Measures how much time has passed since a recorded start, using the dispatcher's clock, and
 * returns it as a Duration.
 */
package unnamed;

import j$.time.Duration;

import java.util.concurrent.Callable;

public final class ElapsedDurationCallable implements Callable {
    public final FutureMonitorDispatcher monitor;
    public final long startMillis;

    public ElapsedDurationCallable(FutureMonitorDispatcher monitor2, long startMillis2) {
        this.monitor = monitor2;
        this.startMillis = startMillis2;
    }

    @Override
    public final Object call() {
        long now = this.monitor.clock.currentTimeMillis();
        long start = this.startMillis;
        // Example: start 1000 and now 3500 give a Duration of 2500 ms.
        Duration ofMillis = Duration.ofMillis(now - start);
        return ofMillis;
    }
}
