package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/**
 * Cleanup handles (RunnableCompletables.fromRunnable, as the player controls and overlay steps
 * register them): the runnable runs only when the handle is disposed, and only once.
 */
public class RunnableCompletablesTest {
    @Test
    public void theRunnableRunsOnceWhenTheHandleIsDisposed() {
        AtomicInteger runs = new AtomicInteger();
        Disposable handle = RunnableCompletables.fromRunnable(runs::incrementAndGet);
        assertEquals(0, runs.get());

        handle.dispose();
        handle.dispose();
        assertEquals(1, runs.get());
        assertTrue(handle.isDisposed());
    }
}
