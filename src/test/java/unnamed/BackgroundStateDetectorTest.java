/*
 * These tests cover the pure path from cpuset text to a Boolean, then the full detector. Each
 * detector reads a scratch file whose path is swapped in by reflection and consults a FlagBuffer
 * proxy backed by flagsOn. Reading stateFuture's value starts the check and yields a
 * ListenableFuture. The recorded cpusetState and resolution codes are compared as raw numbers.
 * Undecided or missing cpusets leave the future pending on main-looper checks: it settles as not
 * background once an activity is created, or as background when the looper runs dry without one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J1, BackgroundStateDetector, whether the process started in the background: the cpuset group
 * decides it (background and restricted yes, top-app and foreground_window no, anything else
 * undecided).
 */
@RunWith(RobolectricTestRunner.class)
// A plain Application: the detector only registers activity callbacks and uses the main executor.
@Config(application = Application.class)
public class BackgroundStateDetectorTest {
    /**
     * Parsing then classifying gives the Boolean the detector would use; null stands for
     * undecided.
     */
    static Boolean decide(String cpuset) {
        return BackgroundStateDetector.isBackground(BackgroundStateDetector.parseCpuset(cpuset));
    }

    @Test
    public void theCpusetGroupDecidesOnlyForKnownGroups() {
        assertEquals(true, decide("/background"));
        assertEquals(true, decide("/restricted"));
        assertEquals(false, decide("/top-app"));
        assertEquals(false, decide("/foreground_window"));
        assertNull(decide("/foreground"));
        assertNull(decide("/"));
    }

    private final Set<Integer> flagsOn = new HashSet<>();

    /** A detector reading the given cpuset text from a scratch file (null: a missing file). */
    private BackgroundStateDetector detector(String cpuset, Executor executor) throws Exception {
        // The proxy answers any FlagBuffer call with whether its first argument is in flagsOn, so
        // a test switches flags by adding ids to the set.
        FlagBuffer flags = (FlagBuffer) Proxy.newProxyInstance(FlagBuffer.class.getClassLoader(),
                new Class<?>[] {FlagBuffer.class}, (p, m, a) -> flagsOn.contains(a[0]));
        BackgroundStateDetector detector = new BackgroundStateDetector(RuntimeEnvironment.getApplication(), flags, executor);
        File file = File.createTempFile("w24-cpuset", null);
        file.deleteOnExit();
        if (cpuset == null) {
            // For null, the file is created and then deleted, so the detector gets a real path to
            // a missing file.
            file.delete();
        } else {
            Files.writeString(file.toPath(), cpuset);
        }
        // getField finds only public fields. The path is replaced after construction and before
        // started() is called, the order these tests rely on.
        Field path = BackgroundStateDetector.class.getField("cpusetPath");
        path.setAccessible(true);
        path.set(detector, file.getPath());
        return detector;
    }

    private static ListenableFuture<?> started(BackgroundStateDetector detector) {
        // Reading stateFuture's value is what each test treats as starting the check; each test
        // reads it once per detector.
        return (ListenableFuture<?>) detector.stateFuture.getValue();
    }

    /** The answer given so far, failing instead of waiting when there is none yet. */
    private static Object answer(ListenableFuture<?> result) throws Exception {
        // Checking isDone first makes a pending answer fail the test at once instead of blocking
        // in get().
        assertTrue("no answer yet", result.isDone());
        return result.get();
    }

    /**
     * Passed wherever the check must run synchronously: any attempt to queue work on it fails the
     * test.
     */
    private static final Executor NO_EXECUTOR = command -> {
        throw new AssertionError("the unflagged check ran on the executor");
    };

    @Test
    public void aDecidingCpusetAnswersAtOnceAndIsRecordedOnlyUnderTheFlag() throws Exception {
        flagsOn.add(1073815726);
        // Leading spaces and a trailing newline still parse as the background group.
        BackgroundStateDetector background = detector("  /background\n", NO_EXECUTOR);
        assertEquals(true, answer(started(background)));
        assertEquals(2, background.cpusetState);
        assertEquals(4, background.resolution);

        // With the flag off, the second detector records 1 and 1 instead of the flagged run's
        // codes, so the recorded values depend on the flag.
        flagsOn.clear();
        BackgroundStateDetector top = detector("/top-app\n", NO_EXECUTOR);
        assertEquals(false, answer(started(top)));
        assertEquals(1, top.cpusetState);
        assertEquals(1, top.resolution);
    }

    @Test
    public void anUndecidedCpusetWaitsForAnActivityAcrossSeveralMainThreadChecks() throws Exception {
        flagsOn.add(1073815726);
        BackgroundStateDetector detector = detector("/foreground", NO_EXECUTOR);
        ListenableFuture<?> result = started(detector);
        assertEquals(6, detector.cpusetState);
        assertEquals(5, detector.resolution);
        // Running a single main-looper task leaves the future pending, so the check is queued
        // again rather than giving up.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(result.isDone());
        Robolectric.buildActivity(Activity.class).create();
        assertEquals(false, answer(result));
    }

    @Test
    public void withoutAnActivityAnUndecidedOrMissingCpusetEndsAsBackground() throws Exception {
        flagsOn.add(1073815726);
        BackgroundStateDetector missing = detector(null, NO_EXECUTOR);
        ListenableFuture<?> result = started(missing);
        assertEquals(8, missing.cpusetState);
        assertFalse(result.isDone());
        // Draining the main looper with no activity created makes the pending check settle as
        // background.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, answer(result));
    }

    @Test
    public void underTheOffThreadFlagTheFileIsReadOnTheExecutor() throws Exception {
        flagsOn.add(1073831275);
        List<Runnable> queued = new ArrayList<>();
        // With this flag the read is handed to the executor, so nothing is decided until the
        // single queued task runs.
        ListenableFuture<?> result = started(detector("/restricted", queued::add));
        assertFalse(result.isDone());
        assertEquals(1, queued.size());
        queued.get(0).run();
        assertEquals(true, answer(result));
    }
}
