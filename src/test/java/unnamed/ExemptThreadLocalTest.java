package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;

/**
 * The per-thread exemption FutureCallbackAdapter asks about: a thread registered as exempt in
 * ExemptThreadRegistry (as ThreadTransferExecutor does) is exempt, and its entry is consumed on
 * the first look; any other thread is exempt only by name ("Filter", "Feedback", the
 * instrumentation runner, or a "SimpleServer ConnectionThread " prefix).
 */
public class ExemptThreadLocalTest {
    private final List<Thread> threads = new ArrayList<>();

    @After
    public void forgetThreads() {
        synchronized (ExemptThreadRegistry.exemptThreads) {
            for (Thread thread : threads) {
                ExemptThreadRegistry.exemptThreads.remove(thread);
            }
        }
    }

    /** Runs a first get() on a new thread of the given name, registered first unless registered is null. */
    private boolean exemptOn(String name, Boolean registered) throws InterruptedException {
        ExemptThreadLocal local = new ExemptThreadLocal();
        boolean[] result = new boolean[1];
        Thread thread = new Thread(() -> result[0] = local.get(), name);
        threads.add(thread);
        if (registered != null) {
            synchronized (ExemptThreadRegistry.exemptThreads) {
                ExemptThreadRegistry.exemptThreads.put(thread, registered);
            }
        }
        thread.start();
        thread.join();
        return result[0];
    }

    @Test
    public void aThreadRegisteredExemptIsExemptAndItsEntryIsConsumed() throws InterruptedException {
        assertTrue(exemptOn("worker", Boolean.TRUE));
        assertFalse(exemptOn("worker", Boolean.FALSE));
        assertFalse(exemptOn("worker", null));
        synchronized (ExemptThreadRegistry.exemptThreads) {
            for (Thread thread : threads) {
                assertFalse(ExemptThreadRegistry.exemptThreads.containsKey(thread));
            }
        }
    }

    @Test
    public void otherThreadsAreExemptOnlyByTheirName() throws InterruptedException {
        assertTrue(exemptOn("Filter", null));
        assertTrue(exemptOn("Feedback", Boolean.FALSE));
        assertTrue(exemptOn(
                "Instr: com.google.android.apps.common.testing.testrunner.Google3InstrumentationTestRunner", null));
        assertTrue(exemptOn("SimpleServer ConnectionThread 3", null));
        assertFalse(exemptOn("Filter-1", null));
        assertFalse(exemptOn("feedback", null));
        assertFalse(exemptOn("SimpleServer ConnectionThread", null));
        assertFalse(exemptOn("x SimpleServer ConnectionThread 3", null));
    }
}
