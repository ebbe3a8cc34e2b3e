/*
 * Builds the arbiter from a proxy flag buffer and four recording executors, runs one task per
 * feature, and compares the log of which executor took each task. Each Recording logs its own name
 * and then runs the task at once on the calling thread. So a name is followed directly by its
 * task's line, and a task run inline shows with no name before it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import org.junit.Test;

/**
 * J119, background logging and prefetch work: the arbiter sends each feature to its executor as the
 * startup flags (word 1075839383) say: LOGGING to the injected scheduler unless bit 0 picks the
 * provided one, PREFETCH_SERVICES inline unless bit 0x20 sends it to the background executor,
 * unknown features to the background executor; only LOGGING can be scheduled.
 */
public class ConcurrencyArbiterImplTest {
    private final List<String> ran = new ArrayList<>();

    /**
     * Implements Provider by returning itself, so the same object can fill both the executor and
     * the provider parameters.
     */
    private class Recording extends ScheduledThreadPoolExecutor implements Provider {
        final String name;
        Recording(String name) { super(1); this.name = name; }
        @Override public void execute(Runnable task) { ran.add(name); task.run(); }
        @Override public Object get() { return this; }
    }

    private ConcurrencyArbiterImpl arbiter(long word) {
        FlagBuffer flags = (FlagBuffer) java.lang.reflect.Proxy.newProxyInstance(FlagBuffer.class.getClassLoader(),
                new Class[] {FlagBuffer.class}, (p, m, a) -> m.getName().equals("getLong") ? (Object) word : (Object) false);
        return new ConcurrencyArbiterImpl(flags, new Recording("scheduler"), new Recording("bg"),
                new Recording("providedScheduler"), new Recording("providedSerial"));
    }

    private List<String> runAll(ConcurrencyArbiterImpl arbiter) {
        ran.clear();
        for (ArbiterFeature feature : ArbiterFeature.values()) {
            // Task lines start with two spaces so they cannot be mistaken for executor names.
            arbiter.execute(feature, () -> ran.add("  ran " + feature));
        }
        return new ArrayList<>(ran);
    }

    @Test
    public void featuresGoToTheExecutorsTheFlagsPick() {
        assertEquals(Arrays.asList("scheduler", "  ran LOGGING", "bg", "  ran LOGGING_SERIAL", "bg", "  ran PREFETCH_BG",
                "  ran PREFETCH_SERVICES", "bg", "  ran NETWORK"), runAll(arbiter(0L)));
        // 0x21 sets bit 0 and bit 0x20 together. Both LOGGING features move to the provided
        // executors, and PREFETCH_SERVICES moves to bg.
        assertEquals(Arrays.asList("providedScheduler", "  ran LOGGING", "providedSerial", "  ran LOGGING_SERIAL",
                "bg", "  ran PREFETCH_BG", "bg", "  ran PREFETCH_SERVICES", "bg", "  ran NETWORK"), runAll(arbiter(0x21L)));
        assertThrows(UnsupportedOperationException.class,
                () -> arbiter(0L).schedule(ArbiterFeature.PREFETCH_BG, () -> {}, 1, TimeUnit.SECONDS));
    }

    @Test
    public void theOtherFlagAlonePicksTheProvidersWhichAreAskedOnlyThen() {
        List<String> asked = new ArrayList<>();
        Provider provided = () -> { asked.add("asked"); return new Recording("provided"); };
        for (boolean otherFlag : new boolean[] {false, true}) {
            FlagBuffer flags = (FlagBuffer) java.lang.reflect.Proxy.newProxyInstance(FlagBuffer.class.getClassLoader(),
                    new Class[] {FlagBuffer.class}, (p, m, a) -> m.getName().equals("getLong") ? (Object) 0L
                            : (Object) (otherFlag && (Integer) a[0] == 1073815121));
            ConcurrencyArbiterImpl arbiter = new ConcurrencyArbiterImpl(flags, new Recording("scheduler"),
                    new Recording("bg"), provided, provided);
            // The asked list is shared across passes. It stays at 0 in the first pass and becomes
            // 2 in the second, because both providers were asked during construction, before any
            // execute.
            assertEquals(otherFlag ? 2 : 0, asked.size());
            ran.clear();
            arbiter.execute(ArbiterFeature.LOGGING, () -> { });
            assertEquals(Arrays.asList(otherFlag ? "provided" : "scheduler"), ran);
        }
    }
}
