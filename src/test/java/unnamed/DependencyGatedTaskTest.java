package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.collect.ImmutableSet;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * A task gated on its dependencies (as the player-response prefetch is): each dependency learns its
 * owner, the work goes to the executor only once every dependency has completed, at most once and
 * never after cancellation, the listener is told on hand-off, and a failed dependency is an error.
 */
public class DependencyGatedTaskTest {
    private static final class Dep extends DependencyTask {
        @Override public void onStateChanged() {}
    }

    private final List<Runnable> executed = new ArrayList<>();
    private final List<Cancellable> finished = new ArrayList<>();
    private final Runnable work = () -> {};
    private final Dep a = new Dep();
    private final Dep b = new Dep();
    private final DependencyGatedTask task = new DependencyGatedTask(executed::add, ImmutableSet.of(a, b), finished::add) {
        @Override protected Runnable createTask() { return work; }
    };

    @Test
    public void dependenciesPointBackAtTheTask() {
        assertSame(task, a.owner);
        assertSame(task, b.owner);
    }

    @Test
    public void dispatchesOnlyOnceEveryDependencyIsDone() {
        a.completed = true;
        task.onDependencyComplete();
        assertTrue(executed.isEmpty());
        assertTrue(finished.isEmpty());

        b.completed = true;
        task.onDependencyComplete();
        task.onDependencyComplete();
        assertEquals(List.of(work), executed);
        assertEquals(List.of(task), finished);
    }

    @Test
    public void aCancelledTaskNeverDispatches() {
        a.completed = b.completed = true;
        task.cancelled = true;
        task.onDependencyComplete();
        assertTrue(executed.isEmpty());
        assertTrue(finished.isEmpty());
    }

    @Test
    public void aFailedDependencyIsAnError() {
        a.completed = true;
        b.failed = true;
        try {
            task.onDependencyComplete();
            fail("a failed dependency was taken as done");
        } catch (IllegalStateException expected) {
        }
        assertTrue(executed.isEmpty());
    }
}
