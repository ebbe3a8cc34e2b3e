/*
 * Builds PromiseKeeper objects, each pairing a future with a FutureCompleter, and drives the
 * completer directly, calling finalize by hand in place of garbage collection. Until it completes,
 * the completer holds the future and a sentinel future; set and setException clear both. After a
 * completer has already completed, a later completion changes nothing. If finalize finds both
 * still held after a plain pending state, it fails the future with a message naming the tag and
 * completes the sentinel.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import org.junit.Test;

/**
 * Callback work as futures (FutureRunner, FutureCompleter): a completion drops the completer's
 * hold on the future; a completer dropped while its future is pending fails the future, naming
 * its tag, and fires its sentinel; a completion that loses to the consumer's cancel keeps its hold
 * but no longer lets the sentinel fire.
 */
public class PromiseKeeperTest {
    @Test
    public void aCompletionReleasesTheFutureAndSurvivesCollection() throws Exception {
        PromiseKeeper keeper = new PromiseKeeper("ad");
        FutureCompleter completer = keeper.result;
        completer.set("first");
        assertNull(completer.future);
        assertNull(completer.sentinel);
        // Because the completion already released both, finalize leaves the value untouched.
        completer.finalize();
        assertEquals("first", keeper.future.get());
    }

    @Test
    public void aCollectedPendingCompleterFailsItsFutureWithTheTag() throws Exception {
        PromiseKeeper keeper = new PromiseKeeper("ad");
        // Kept in a local so that it can be checked after finalize.
        ListenableFuture sentinel = keeper.result.sentinel;
        // The completer never completed, so this finalize plays the collection of a pending
        // completer.
        keeper.result.finalize();
        assertTrue(sentinel.isDone());
        assertTrue(keeper.future.isDone());
        try {
            keeper.future.get();
            fail();
        } catch (ExecutionException e) {
            // The tag "ad" appears in the message as "PromiseKeeper: ad".
            assertEquals("The completer object was garbage collected - this future would otherwise"
                    + " never complete. The tag was: PromiseKeeper: ad", e.getCause().getMessage());
        }
    }

    @Test
    public void setExceptionFailsTheFutureWithThatErrorAndReleasesIt() throws Exception {
        PromiseKeeper keeper = new PromiseKeeper("ad");
        FutureCompleter completer = keeper.result;
        IllegalStateException error = new IllegalStateException("no ad");
        completer.setException(error);
        assertNull(completer.future);
        assertNull(completer.sentinel);
        // This second completion is ignored, and the future keeps the first error.
        completer.set("late");
        try {
            keeper.future.get();
            fail();
        } catch (ExecutionException e) {
            assertSame(error, e.getCause());
        }
    }

    @Test
    public void aCompletionAfterTheConsumerCancelledKeepsItsHoldButStopsTheSentinel() {
        PromiseKeeper setLate = new PromiseKeeper("set");
        PromiseKeeper failLate = new PromiseKeeper("fail");
        // Both futures are cancelled by the consumer before their completers act.
        setLate.future.cancel(true);
        failLate.future.cancel(true);
        setLate.result.set("late");
        failLate.result.setException(new IllegalStateException());
        for (PromiseKeeper keeper : new PromiseKeeper[] {setLate, failLate}) {
            FutureCompleter completer = keeper.result;
            // The late completion did not take effect, so the completer still holds the future.
            assertNotNull(completer.future);
            ListenableFuture sentinel = completer.sentinel;
            completer.finalize();
            // Unlike the pending case above, the sentinel is left undone.
            assertFalse(sentinel.isDone());
            // Cancellation remains the future's outcome.
            assertTrue(keeper.future.isCancelled());
        }
    }
}
