package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import org.junit.Test;

/**
 * Callback work as futures (FutureRunner, FutureCompleter): a completion drops the completer's
 * hold on the future; a completer dropped while its future is pending fails the future, naming
 * its tag, and fires its sentinel.
 */
public class PromiseKeeperTest {
    @Test
    public void aCompletionReleasesTheFutureAndSurvivesCollection() throws Exception {
        PromiseKeeper keeper = new PromiseKeeper("ad");
        FutureCompleter completer = keeper.result;
        completer.set("first");
        assertNull(completer.future);
        assertNull(completer.sentinel);
        completer.finalize();
        assertEquals("first", keeper.future.get());
    }

    @Test
    public void aCollectedPendingCompleterFailsItsFutureWithTheTag() throws Exception {
        PromiseKeeper keeper = new PromiseKeeper("ad");
        ListenableFuture sentinel = keeper.result.sentinel;
        keeper.result.finalize();
        assertTrue(sentinel.isDone());
        assertTrue(keeper.future.isDone());
        try {
            keeper.future.get();
            fail();
        } catch (ExecutionException e) {
            assertEquals("The completer object was garbage collected - this future would otherwise"
                    + " never complete. The tag was: PromiseKeeper: ad", e.getCause().getMessage());
        }
    }
}
