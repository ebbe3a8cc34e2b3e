package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The retry backoff RetryController asks for its next delay: the delay is capped by the policy's
 * maximum, the number of delays by its attempt limit, and a deadline counted from the first delay
 * ends the backoff once less than the initial delay remains.
 */
public class BackoffTimerImplTest {
    private long now;
    private final TimeSource clock = new TimeSource() {
        @Override
        public long nowMillis() {
            return now;
        }
    };

    @Test
    public void theAttemptLimitEndsTheBackoffAndTheMaximumCapsTheDelay() {
        // initial 1000, max 1000: the jittered, growing delay is always capped to 1000.
        BackoffTimerImpl timer = new BackoffTimerImpl(new ThresholdConfig(1000L, 1000L, 2L, -1L, 2.0), clock);
        assertEquals(1000L, timer.nextDelayMillis());
        assertEquals(1000L, timer.nextDelayMillis());
        assertEquals(-1L, timer.nextDelayMillis());
        assertEquals(2L, timer.attempts);
    }

    @Test
    public void theDeadlineCountsFromTheFirstDelayAndEndsTheBackoff() {
        now = 50_000L;
        BackoffTimerImpl timer = new BackoffTimerImpl(new ThresholdConfig(1000L, 60_000L, 10L, 2500L, 2.0), clock);
        now = 100_000L;
        // The deadline starts now, at the first delay, not when the timer was built.
        long first = timer.nextDelayMillis();
        assertEquals(true, first >= 1000L && first < 2000L);
        now = 101_200L;
        // 1300 left: the delay (2000..4000) is cut to the time left.
        assertEquals(1300L, timer.nextDelayMillis());
        now = 101_600L;
        // 900 left, below the initial delay: the backoff is over.
        assertEquals(-1L, timer.nextDelayMillis());
    }
}
