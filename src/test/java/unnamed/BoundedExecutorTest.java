package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import org.junit.Test;

/**
 * The bounded executors of the thread-pool bundle (logging, prefetch, network): at most 8 tasks run
 * at once, the rest wait in order and take the slot of a finishing task even when it threw, and a
 * hand-off the pool rejects gives its slot back.
 */
public class BoundedExecutorTest {
    private static Executor bounded(Executor pool) {
        return (Executor) new BoundedExecutorFactory(() -> pool).get();
    }

    @Test
    public void aNinthTaskWaitsForASlotAndGetsItWhenATaskThrows() {
        List<Runnable> posted = new ArrayList<>();
        List<Integer> ran = new ArrayList<>();
        Executor executor = bounded(posted::add);
        executor.execute(() -> { throw new IllegalStateException(); });
        for (int i = 1; i <= 8; i++) {
            int n = i;
            executor.execute(() -> ran.add(n));
        }
        assertEquals(8, posted.size());
        try {
            posted.get(0).run();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals(9, posted.size());
        posted.get(8).run();
        assertEquals(List.of(8), ran);
    }

    @Test
    public void aRejectedHandOffGivesItsSlotBack() {
        List<Runnable> posted = new ArrayList<>();
        boolean[] reject = {true};
        Executor executor = bounded(r -> {
            if (reject[0]) {
                reject[0] = false;
                throw new RejectedExecutionException();
            }
            posted.add(r);
        });
        try {
            executor.execute(() -> {});
            fail();
        } catch (RejectedExecutionException expected) {
        }
        for (int i = 0; i < 8; i++) {
            executor.execute(() -> {});
        }
        assertEquals(8, posted.size());
    }
}
