/*
 * run builds a StartupInitializer from fakes and calls initCritical. Each StreamingChannel fake
 * and the warmup runnable append a name to started when they start. A proxy FlagBuffer answers
 * every call with whether its first argument is in the given set. The executor provider records
 * scheduled delays in seconds, and the fake Application keeps the callbacks it is handed. Tests
 * compare started in order, so they check both which parts start and their sequence.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import com.google.common.util.concurrent.ListenableFuture;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

/**
 * J1, StartupInitializer.doCritical: the request queue starts unless all nine of its flags are
 * set, the secondary queue unless its flag is set, both handlers only with their flag, carrier
 * detection is scheduled 30 s out only with its flag, and the lifecycle callbacks are registered.
 */
public class StartupInitializerTest {
    /**
     * These are nine flag keys; "queue" stays off only when every one of them is set.
     */
    static final int[] QUEUE_OFF = {1073815016, 1073829872, 1073829873, 1073829874, 1073829875,
            1073829876, 1073820297, 1073828827, 1073828824};

    /**
     * These fields persist across run calls within one test, which is why started is cleared where
     * a test runs twice.
     */
    final List<String> started = new ArrayList<>();
    final List<Long> scheduledSeconds = new ArrayList<>();
    Object registered;

    @Test
    public void noFlagsStartBothQueuesOnly() {
        run(new HashSet<>());
        assertEquals(Arrays.asList("warmup", "queue", "secondary"), started);
        assertTrue(scheduledSeconds.isEmpty());
        assertSame(CALLBACKS, registered);
    }

    @Test
    public void flagsStopTheQueuesAndStartHandlersAndCarrierDetection() {
        // With all nine plus these three, queue and secondary stay off, primary and handler2
        // start, and one 30 s schedule is made.
        Set<Integer> flags = new HashSet<>(Arrays.asList(1073828825, 1073828820, 1073814936));
        for (int f : QUEUE_OFF) flags.add(f);
        run(flags);
        assertEquals(Arrays.asList("warmup", "primary", "handler2"), started);
        assertEquals(Arrays.asList(30L), scheduledSeconds);

        started.clear();
        // Removing one of the nine brings "queue" back, and it starts after warmup and before
        // primary.
        flags.remove(1073828824);
        run(flags);
        assertEquals(Arrays.asList("warmup", "queue", "primary", "handler2"), started);
    }

    @Test
    public void anyOneMissingQueueFlagStartsTheRequestQueue() {
        // Each pass sets eight of the nine. The secondary also starts because its flag is never
        // set here.
        for (int missing : QUEUE_OFF) {
            Set<Integer> flags = new HashSet<>();
            for (int f : QUEUE_OFF) flags.add(f);
            flags.remove(missing);
            started.clear();
            run(flags);
            assertEquals("without " + missing, Arrays.asList("warmup", "queue", "secondary"), started);
        }
    }

    @Test
    public void carrierDetectionWithNoExecutorBoundFailsBeforeAnythingStarts() {
        Application app = new Application() {
            @Override public void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks c) { registered = c; }
        };
        // No delegate is bound in this executor provider. The flag proxy sets only 1073814936, one
        // of the three flags added in the test that schedules carrier detection.
        StartupInitializer initializer = new StartupInitializer(() -> CALLBACKS, app, () -> channel("queue"),
                () -> channel("secondary"), () -> channel("primary"), () -> channel("handler2"),
                () -> started.add("warmup"), null, new DelegatingProvider(),
                (FlagBuffer) Proxy.newProxyInstance(FlagBuffer.class.getClassLoader(),
                        new Class<?>[] {FlagBuffer.class}, (p, m, args) -> args[0].equals(1073814936)));
        try {
            initializer.initCritical();
            fail("expected IllegalStateException");
        } catch (IllegalStateException expected) {
        }
        // Nothing started and no callbacks were registered, so the failure comes before warmup and
        // before registration.
        assertTrue(started.isEmpty());
        assertNull(registered);
    }

    /**
     * Every callback method returns null; the instance is only compared by identity with what gets
     * registered.
     */
    static final Application.ActivityLifecycleCallbacks CALLBACKS = (Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(
            Application.class.getClassLoader(), new Class<?>[] {Application.ActivityLifecycleCallbacks.class}, (p, m, a) -> null);

    void run(Set<Integer> flags) {
        Application app = new Application() {
            @Override public void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks c) { registered = c; }
        };
        DelegatingProvider executor = new DelegatingProvider();
        // schedule is overridden to check the task type and record the delay without running
        // anything; it returns null.
        executor.delegate = () -> new ScheduledThreadPoolExecutor(1) {
            @Override public ScheduledFuture<?> schedule(Runnable r, long delay, TimeUnit unit) {
                assertTrue(r instanceof DelayedCarrierDetection);
                scheduledSeconds.add(unit.toSeconds(delay));
                return null;
            }
        };
        new StartupInitializer(() -> CALLBACKS, app, () -> channel("queue"), () -> channel("secondary"),
                () -> channel("primary"), () -> channel("handler2"), () -> started.add("warmup"), null,
                executor, (FlagBuffer) Proxy.newProxyInstance(FlagBuffer.class.getClassLoader(),
                        new Class<?>[] {FlagBuffer.class}, (p, m, args) -> flags.contains(args[0]))).initCritical();
    }

    StreamingChannel channel(String name) {
        // Only start leaves a trace; the other methods return null.
        return new StreamingChannel() {
            public ListenableFuture addAsync(TrafficRequest r) { return null; }
            public Cancellable addStreaming(TrafficRequest r, ResponseListener l) { return null; }
            public TrafficRequest add(TrafficRequest r) { return null; }
            public void start() { started.add(name); }
        };
    }
}
