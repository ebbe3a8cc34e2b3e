package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

/**
 * Background scheduling (ClampingScheduledExecutor): a delay beyond 2^25 seconds (about 388 days)
 * is cut to that cap, counted in whole units of the caller's unit; shorter and negative delays are kept as given.
 */
public class InstrumentedScheduledExecutorTest {
    @Test
    public void longDelaysAreCappedAtTwoToTheTwentyFifthSeconds() {
        InstrumentedScheduledExecutor executor = new InstrumentedScheduledExecutor(1, Executors.defaultThreadFactory());
        try {
            long cap = 1L << 25;
            ScheduledFuture days = executor.schedule(() -> { }, 1000, TimeUnit.DAYS);
            ScheduledFuture millis = executor.schedule(() -> "x", Long.MAX_VALUE, TimeUnit.MILLISECONDS);
            ScheduledFuture rate = executor.scheduleAtFixedRate(() -> { }, 3650, 1, TimeUnit.DAYS);
            ScheduledFuture hour = executor.scheduleWithFixedDelay(() -> { }, 1, 1, TimeUnit.HOURS);
            // The cap is taken in the caller's unit: 388 whole days, or 2^25 s in milliseconds.
            assertEquals(388 * 86400, days.getDelay(TimeUnit.SECONDS), 60);
            assertEquals(388 * 86400, rate.getDelay(TimeUnit.SECONDS), 60);
            assertEquals(cap, millis.getDelay(TimeUnit.SECONDS), 60);
            assertEquals(3600, hour.getDelay(TimeUnit.SECONDS), 60);
        } finally {
            executor.shutdownNow();
        }
    }

    @Test
    public void repeatPeriodsAndDelaysAreCappedLikeTheFirstDelay() throws Exception {
        InstrumentedScheduledExecutor executor = new InstrumentedScheduledExecutor(2, Executors.defaultThreadFactory());
        try {
            CountDownLatch ran = new CountDownLatch(2);
            ScheduledFuture rate = executor.scheduleAtFixedRate(ran::countDown, 0, 1000, TimeUnit.DAYS);
            ScheduledFuture delay = executor.scheduleWithFixedDelay(ran::countDown, 0, 1000, TimeUnit.DAYS);
            ran.await(5, TimeUnit.SECONDS);
            long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(5);
            // Waits until both tasks have been given their next run time.
            while ((rate.getDelay(TimeUnit.SECONDS) <= 0 || delay.getDelay(TimeUnit.SECONDS) <= 0)
                    && System.nanoTime() < deadline) {
                Thread.yield();
            }
            // The next run comes one capped period (388 whole days) after the first.
            assertEquals(388 * 86400, rate.getDelay(TimeUnit.SECONDS), 60);
            assertEquals(388 * 86400, delay.getDelay(TimeUnit.SECONDS), 60);
            ScheduledFuture never = executor.scheduleWithFixedDelay(() -> { }, 5000, 1, TimeUnit.DAYS);
            assertEquals(388 * 86400, never.getDelay(TimeUnit.SECONDS), 60);
        } finally {
            executor.shutdownNow();
        }
    }
}
