/*
 * Adapts a TimeSource to Guava's Ticker, so ElapsedTimer can time transfers from the injected
 * clock's nanoTime.
 */
package unnamed;

import com.google.common.base.Ticker;

final class ClockTicker extends Ticker {
    final TimeSource clock;

    public ClockTicker(TimeSource clock) {
        this.clock = clock;
    }

    @Override
    public final long read() {
        return this.clock.nanoTime();
    }
}
