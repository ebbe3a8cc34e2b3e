/*
 * Each test hands one object to ResourceReleaser.release4 and then checks the result. For a
 * closeable it checks a counter, for a real executor its termination state and the caller's
 * interrupt flag, and for the stub executors the list of lifecycle calls they recorded. The @After
 * hook clears any interrupt a test leaves behind, so it can't carry over into the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Test;

/**
 * Releasing resources by type: closeables are closed, executors are shut down and awaited (an
 * interrupt forces them down and is restored afterwards), the common pool is left running, and an
 * unknown type is rejected.
 */
public class ResourceReleaserTest {
    @After
    public void clearInterrupt() {
        // Thread.interrupted reads the flag and clears it; the interrupt test deliberately leaves
        // the flag set.
        Thread.interrupted();
    }

    @Test
    public void aCloseableIsClosed() throws Exception {
        AtomicInteger closed = new AtomicInteger();
        // The cast turns the method reference into an AutoCloseable whose close increments the
        // counter, so a count of 1 means close ran exactly once.
        ResourceReleaser.release4((AutoCloseable) closed::incrementAndGet);
        assertEquals(1, closed.get());
    }

    @Test
    public void anExecutorIsShutDownAfterItsQueuedWorkFinishes() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        AtomicInteger ran = new AtomicInteger();
        // An interrupted sleep returns without counting. A final count of 2 therefore means
        // release4 waited for the queued work without interrupting the worker.
        executor.execute(() -> {
            try {
                Thread.sleep(200);
            } catch (InterruptedException stopped) {
                return;
            }
            ran.incrementAndGet();
        });
        executor.execute(ran::incrementAndGet);
        ResourceReleaser.release4(executor);
        assertTrue(executor.isTerminated());
        assertEquals(2, ran.get());
        // Releasing an executor nobody interrupted must not set the caller's interrupt flag.
        assertFalse(Thread.currentThread().isInterrupted());
    }

    /** Without the forced shutdown the blocked task would keep the wait from returning. */
    @Test(timeout = 5000)
    public void anInterruptForcesTheExecutorDownAndIsRestored() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        CountDownLatch started = new CountDownLatch(1);
        executor.execute(() -> {
            started.countDown();
            try {
                // Nobody counts this fresh latch down, so the task stays blocked until its thread
                // is interrupted.
                new CountDownLatch(1).await();
            } catch (InterruptedException stopped) {
            }
        });
        // Waiting here makes the interrupt meet a worker that is already blocked, not a task still
        // in the queue.
        started.await();
        // The flag is set before the call, so the wait inside release4 sees it at once.
        Thread.currentThread().interrupt();
        ResourceReleaser.release4(executor);
        assertTrue(executor.isTerminated());
        // This is true only if release4 set the flag again after handling the interrupt; the call
        // also clears the flag.
        assertTrue(Thread.interrupted());
    }

    /** Shutting the common pool down is a no-op, so awaiting it would never return. */
    @Test(timeout = 5000)
    public void theCommonPoolIsLeftRunning() throws Exception {
        ResourceReleaser.release4(ForkJoinPool.commonPool());
        assertFalse(ForkJoinPool.commonPool().isShutdown());
    }

    @Test
    public void anUnknownTypeIsRejected() throws Exception {
        try {
            ResourceReleaser.release4("not a resource");
            // fail is reached only if release4 returns normally.
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void anAlreadyTerminatedExecutorIsLeftAlone() throws Exception {
        RecordingExecutor executor = new RecordingExecutor(true);
        ResourceReleaser.release4(executor);
        // An executor that already reports itself terminated gets no shutdown, await or
        // shutdownNow call.
        assertEquals(Arrays.asList(), executor.calls);
    }

    @Test
    public void anExecutorThatIsAlsoCloseableIsClosedInsteadOfShutDown() throws Exception {
        CloseableExecutor executor = new CloseableExecutor();
        ResourceReleaser.release4(executor);
        // Only close appears, with no shutdown or await, so the AutoCloseable path wins over the
        // executor path.
        assertEquals(Arrays.asList("close"), executor.calls);
    }

    /** Records the lifecycle calls it gets; awaitTermination succeeds at once. */
    static class RecordingExecutor extends AbstractExecutorService {
        /**
         * Calls are recorded in the order they arrive, so a test can compare the whole sequence.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * This one flag answers both isShutdown and isTerminated, and nothing ever changes it.
         */
        final boolean terminated;

        RecordingExecutor(boolean terminated) {
            this.terminated = terminated;
        }

        @Override public void shutdown() { calls.add("shutdown"); }
        @Override public List<Runnable> shutdownNow() { calls.add("shutdownNow"); return new ArrayList<>(); }
        @Override public boolean isShutdown() { return terminated; }
        @Override public boolean isTerminated() { return terminated; }
        @Override public boolean awaitTermination(long timeout, TimeUnit unit) { calls.add("await"); return true; }
        /**
         * Commands run on the calling thread, so the stub never owns threads that would need
         * stopping.
         */
        @Override public void execute(Runnable command) { command.run(); }
    }

    static final class CloseableExecutor extends RecordingExecutor implements AutoCloseable {
        CloseableExecutor() {
            // The stub is not terminated, so release4 would otherwise shut it down; seeing only
            // close shows that closing is chosen first.
            super(false);
        }

        @Override public void close() { calls.add("close"); }
    }
}
