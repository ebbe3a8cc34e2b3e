/*
 * Checks DefaultRetryPolicy through the RequestRetryPolicy interface with one shared
 * TransientException: the first retry returns, the second rethrows that same instance, and
 * getRetryDelay gives 5000 ms once and null after that.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import j$.time.Duration;

import org.junit.Test;

/** Request retries: a request's default policy allows one retry, then hands the failure back. */
public class DefaultRetryPolicyTest {
    private final TrafficException failure = new TransientException();

    @Test
    public void theSecondRetryRethrowsTheFailure() {
        RequestRetryPolicy policy = new DefaultRetryPolicy();
        // The first call uses up the one allowed retry without throwing; assertSame then requires
        // the very same object back, not just the same type.
        policy.retry(failure);
        try {
            policy.retry(failure);
            fail();
        } catch (Exception e) {
            assertSame(failure, e);
        }
    }

    @Test
    public void theFirstDelayIsTheDoubledTimeoutAndThenThereIsNone() {
        RequestRetryPolicy policy = new DefaultRetryPolicy();
        assertEquals(Duration.ofMillis(5000), policy.getRetryDelay(failure));
        assertNull(policy.getRetryDelay(failure));
    }
}
