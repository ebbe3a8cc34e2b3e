/*
 * Tests PhenotypeFlag.resolve against the static ConfigHolder14.config and SharedFlags.flags,
 * which reset() clears after every test so no state carries over. onWorker runs resolve on a new
 * thread and joins it, which is how the worker path is reached; direct calls run on the
 * Robolectric main thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Flag resolution: an explicit value wins, no config gives the default, a worker thread asks the
 * supplier (a throwing supplier gives the default) and refreshes the shared main-thread caches,
 * and the main thread reads only that cache, never the supplier.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhenotypeFlagTest {
    @After
    public void reset() {
        ConfigHolder14.config = null;
        SharedFlags.flags.clear();
    }

    private static Object onWorker(PhenotypeFlag flag) throws InterruptedException {
        AtomicReference<Object> out = new AtomicReference<>();
        // resolve(null) asks for the resolved value instead of passing an explicit one.
        Thread t = new Thread(() -> out.set(flag.resolve(null)));
        t.start();
        t.join();
        return out.get();
    }

    @Test
    public void anExplicitValueWinsAndNoConfigGivesTheDefault() throws Exception {
        PhenotypeFlag flag = new PhenotypeFlag("f", 1, () -> 2);
        assertEquals(5, flag.resolve(5));
        assertEquals(1, flag.resolve(null));
        // With config null even a worker gives the default 1 instead of the supplier's 2.
        assertEquals(1, onWorker(flag));
    }

    @Test
    public void aWorkerThreadAsksTheSupplierAndFallsBackOnErrors() throws Exception {
        ConfigHolder14.config = new ConfigState2();
        assertEquals(2, onWorker(new PhenotypeFlag("f", 1, () -> 2)));
        // A null supplier also yields the default.
        assertEquals(1, onWorker(new PhenotypeFlag("f", 1, null)));
        assertEquals(1, onWorker(new PhenotypeFlag("f", 1, () -> { throw new IllegalStateException(); })));
        assertEquals(1, onWorker(new PhenotypeFlag("f", 1, () -> { throw new SecurityException(); })));
    }

    @Test
    public void theMainThreadReadsOnlyTheCacheAWorkerRefreshed() throws Exception {
        ConfigHolder14.config = new ConfigState2();
        int[] value = {2};
        PhenotypeFlag shared = new PhenotypeFlag("shared", 1, () -> value[0]);
        PhenotypeFlag failing = new PhenotypeFlag("failing", 7, () -> { throw new IllegalStateException(); });
        SharedFlags.flags.add(shared);
        SharedFlags.flags.add(failing);
        // Before any worker has run, the main thread sees the default 1, not the supplier's 2.
        assertEquals(1, shared.resolve(null));

        // A worker resolving an unrelated flag refreshes the cached values of the registered
        // flags, putting 2 into shared's cache.
        onWorker(new PhenotypeFlag("other", 0, null));
        value[0] = 3;
        // The supplier now gives 3, but the main thread still reads the cached 2.
        assertEquals(2, shared.resolve(null));
        // The throwing supplier left failing's cache at its default 7.
        assertEquals(7, failing.resolve(null));
        onWorker(new PhenotypeFlag("other", 0, null));
        // A second refresh by a worker brings in the 3.
        assertEquals(3, shared.resolve(null));
    }
}
