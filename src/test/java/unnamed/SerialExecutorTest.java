package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * The serial executors the disk cache, ping sender and concurrency arbiter run on: tasks run in
 * submission order through a single drainer on the delegate, a task queued while draining joins
 * that drain, and the next task after the queue empties posts a new drainer.
 */
public class SerialExecutorTest {
    @Test
    public void tasksRunInOrderThroughOneDrainerAtATime() {
        List<Runnable> posted = new ArrayList<>();
        List<String> ran = new ArrayList<>();
        SerialExecutor executor = new SerialExecutor(posted::add);

        executor.execute(() -> { ran.add("a"); executor.execute(() -> ran.add("c")); });
        executor.execute(() -> ran.add("b"));
        assertEquals(1, posted.size());
        assertEquals(0, ran.size());

        posted.get(0).run();
        assertEquals(Arrays.asList("a", "b", "c"), ran);
        assertEquals(1, posted.size());

        executor.execute(() -> ran.add("d"));
        assertEquals(2, posted.size());
        posted.get(1).run();
        assertEquals(Arrays.asList("a", "b", "c", "d"), ran);
    }

    @Test
    public void aThrowingTaskLeavesTheLaterTasksToRun() {
        List<Runnable> posted = new ArrayList<>();
        List<String> ran = new ArrayList<>();
        SerialExecutor executor = new SerialExecutor(posted::add);

        executor.execute(() -> { throw new IllegalStateException(); });
        executor.execute(() -> ran.add("b"));
        posted.get(0).run();
        executor.execute(() -> ran.add("c"));
        posted.get(1).run();
        assertEquals(Arrays.asList("b", "c"), ran);
    }
}
