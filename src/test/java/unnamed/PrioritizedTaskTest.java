/*
 * Compares PrioritizedTask instances and runs one that fails. Tasks draw their creation order from
 * the static counter TaskExecutor2.nextTaskIndex, so the counter is saved before each test and
 * restored after it. A failing task reports its description and exception through the executor's
 * logger and still completes its future exceptionally.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Order of queued worker tasks: high-priority tasks come before normal ones whatever their
 * creation order, and tasks of equal priority run in creation order (shared counter).
 */
public class PrioritizedTaskTest {
    private long savedIndex;

    @Before
    public void saveCounter() {
        // Saved so that the indices taken by tasks built here do not carry over into other tests.
        savedIndex = TaskExecutor2.nextTaskIndex.get();
    }

    @After
    public void restoreCounter() {
        TaskExecutor2.nextTaskIndex.set(savedIndex);
    }

    private static PrioritizedTask task(boolean high, String name) {
        // Ordering needs no executor, and the body does nothing.
        return new PrioritizedTask(null, () -> { }, high, name);
    }

    @Test
    public void highPriorityComesFirstWhateverTheCreationOrder() {
        PrioritizedTask normal = task(false, "normal");
        PrioritizedTask high = task(true, "high");
        // high was built second yet sorts first; the results are exactly -1 and 1.
        assertEquals(-1, high.compareTo(normal));
        assertEquals(1, normal.compareTo(high));
    }

    @Test
    public void equalPriorityFollowsCreationOrder() {
        PrioritizedTask first = task(true, "first");
        PrioritizedTask second = task(true, "second");
        // With both tasks high, the one created earlier sorts first.
        assertEquals(-1, first.compareTo(second));
        assertEquals(1, second.compareTo(first));
    }

    @Test
    public void aFailingTaskLogsItsDescriptionAndFailureOnTheErrorLog() {
        List<Object> logged = new ArrayList<>();
        TaskExecutor2 executor = new TaskExecutor2();
        executor.components = new AppComponents4();
        // The stub logger keeps only the message and the first argument of each call.
        executor.components.logger = new LoggerHolder3() {
            @Override
            public void log(int level, boolean local, boolean remote, String message, Object arg1, Object arg2,
                    Object arg3) {
                logged.add(message);
                logged.add(arg1);
            }
        };
        RuntimeException failure = new RuntimeException("boom");
        PrioritizedTask task = new PrioritizedTask(executor, () -> { throw failure; }, false, "upload failed");
        // run is called directly on this thread, with no queue involved.
        task.run();
        // The logged pair is the task's description followed by the thrown exception.
        assertEquals(List.of("upload failed", failure), logged);
        // The same exception becomes the cause of get's ExecutionException, so a failure does not
        // leave the future pending; the one-second timeout only guards the test.
        assertSame(failure, assertThrows(ExecutionException.class, () -> task.get(1, TimeUnit.SECONDS)).getCause());
    }
}
