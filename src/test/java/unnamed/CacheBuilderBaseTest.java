/*
 * Checks that CacheBuilderBase.build refuses to build until both isErrorRetryable and
 * exponentialBackoffPolicy are set. Its IllegalStateException message names each one still null,
 * with isErrorRetryable before exponentialBackoffPolicy when both are missing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * The retry policy builder behind RetryPolicy.createWithTimeout: a build without the retry
 * predicate or the backoff fails naming every missing one.
 */
public class CacheBuilderBaseTest {

    /**
     * fail throws an AssertionError, which the catch does not take, so a build that succeeds fails
     * the test; the return null only satisfies the compiler.
     */
    private static String missing(CacheBuilderBase builder) {
        try {
            builder.build();
            fail("built without required properties");
            return null;
        } catch (IllegalStateException e) {
            return e.getMessage();
        }
    }

    @Test
    public void buildingWithoutRequiredPartsNamesEveryMissingOne() {
        CacheBuilderBase builder = new CacheBuilderBase();
        assertEquals("Missing required properties: isErrorRetryable exponentialBackoffPolicy", missing(builder));
        builder.isErrorRetryable = error -> false;
        assertEquals("Missing required properties: exponentialBackoffPolicy", missing(builder));
        // Clearing the predicate again shows that the message reflects the fields as they are at
        // each build call.
        builder.isErrorRetryable = null;
        builder.exponentialBackoffPolicy = new ThresholdConfig(1, 2, 3, 4, 2.0);
        assertEquals("Missing required properties: isErrorRetryable", missing(builder));
    }
}
