/*
 * Checks that StreamState equality and hashing compare timeouts by length rather than by how they
 * were built, and that a null timeout is refused at construction.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import j$.time.Duration;

import org.junit.Test;

/** The streaming request's state, compared and printed through the desugared Duration. */
public class StreamStateTest {
    @Test
    public void statesWithEqualTimeoutsAreEqual() {
        StreamState seconds = new StreamState(null, "p", Duration.ofSeconds(60L));
        StreamState minute = new StreamState(null, "p", Duration.ofMinutes(1L));
        assertEquals(seconds, minute);
        assertEquals(seconds.hashCode(), minute.hashCode());
        // One millisecond more, 60001 ms against 60000 ms, is enough to make two states unequal.
        assertNotEquals(seconds, new StreamState(null, "p", Duration.ofMillis(60001L)));
        // A differing continuation alone also breaks equality, so that field takes part in the
        // comparison too.
        assertNotEquals(seconds, new StreamState("c", "p", Duration.ofSeconds(60L)));
        assertEquals("StreamState(nextContinuation=null, nextParams=p, timeout=PT1M)", minute.toString());
    }

    @Test(expected = NullPointerException.class)
    public void aMissingTimeoutIsRefused() {
        new StreamState("c", null, null);
    }
}
