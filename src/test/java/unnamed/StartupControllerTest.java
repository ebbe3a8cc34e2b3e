/*
 * Each test builds a StartupController over a StartupConfig of int values and a fake flag store,
 * with most collaborators null. Construction alone chooses the mode, read back from
 * controller.state.stateBits, and decides whether to write. Stored values are read through getInt
 * under three keys. A write is seen only when the controller passes the record from getRecord to
 * its handler, which sets written.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * App start: the startup mode is chosen by comparing the three values stored at the previous start
 * with the current config (1 = same, 3 = changed, 2 = nothing stored yet), and every start that is
 * not a match stores the current config values for the next one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class StartupControllerTest {
    /**
     * These are the keys for the previous start's three values. The written record lists them in
     * this same order, matching the config's first, second and third value.
     */
    private static final int MEMORY_KEY = 0x60007;
    private static final int VERSION_KEY = 0x9000D;
    private static final int FLAGS_KEY = 0x10001D;

    /** The startup flag store: values read by key; a written record is kept for the test. */
    static final class StoredValues extends StartupStateTest.NoFlags {
        /**
         * A key never put reads as 0, the same as a stored 0.
         */
        final Map<Integer, Integer> ints = new HashMap<>();
        FormatRecord written;

        @Override public int getInt(int key) { return ints.getOrDefault(key, 0); }
        /**
         * NoFlags answers true here, and the ready store below, which gives mode 4, inherits that
         * answer.
         */
        @Override public boolean isReady() { return false; }
        @Override public FormatRecord getRecord(int size) {
            FormatRecord record = new FormatRecord();
            record.keys = new int[size];
            record.values = new long[size];
            // The handler only captures the record, so written stays null unless the controller
            // hands the record over.
            record.handler = r -> written = r;
            return record;
        }
    }

    private static int startupMode(StoredValues flags, int... config) {
        StartupController controller = new StartupController(new StartupConfig(config), new ElapsedTimer(null),
                new TimeSource() {}, flags, null, null, null, RuntimeEnvironment.getApplication(), null);
        return (controller.state.stateBits >> 8) & 15; // startup type lives in bits 8-11
    }

    private static StoredValues stored(int memory, int version, int flags) {
        StoredValues values = new StoredValues();
        values.ints.put(MEMORY_KEY, memory);
        values.ints.put(VERSION_KEY, version);
        values.ints.put(FLAGS_KEY, flags);
        return values;
    }

    @Test
    public void sameValuesAsLastStartGiveModeOneAndStoreNothing() {
        StoredValues flags = stored(5, 7, 9);
        // All three stored values match, so no record is written.
        assertEquals(1, startupMode(flags, 5, 7, 9));
        assertEquals(null, flags.written);
    }

    @Test
    public void aChangedConfigGivesModeThreeAndStoresTheNewValues() {
        StoredValues flags = stored(5, 7, 9);
        assertEquals(3, startupMode(flags, 5, 8)); // no third entry: it counts as 0
        // Stored 5,7,9 against config 5,8,0 differ in the second and third places; the record
        // carries the current values.
        assertEquals(3, flags.written.size);
        assertArrayEquals(new int[] {MEMORY_KEY, VERSION_KEY, FLAGS_KEY}, flags.written.keys);
        assertArrayEquals(new long[] {5, 8, 0}, flags.written.values);
    }

    @Test
    public void nothingStoredYetGivesModeTwo() {
        StoredValues flags = stored(0, 7, 9);
        // Only the first stored value is 0, and that alone gives mode 2 although the other two
        // match.
        assertEquals(2, startupMode(flags, 5, 7, 9));
    }

    @Test
    public void aReadyFlagBufferGivesModeFourAndAOneEntryConfigModeTwoWithoutStoring() {
        StoredValues ready = new StoredValues();
        // The ready store reads 0 for every key, and its records are routed to ready so that the
        // write can be checked.
        FlagBuffer readyFlags = new StartupStateTest.NoFlags() {
            @Override public FormatRecord getRecord(int size) { return ready.getRecord(size); }
        };
        StartupController controller = new StartupController(new StartupConfig(new int[] {5, 7, 9}), new ElapsedTimer(null),
                new TimeSource() {}, readyFlags, null, null, null, RuntimeEnvironment.getApplication(), null);
        assertEquals(4, (controller.state.stateBits >> 8) & 15);
        assertArrayEquals(new long[] {5, 7, 9}, ready.written.values);

        StoredValues shortConfig = stored(5, 7, 9);
        // A one-entry config gives mode 2 and writes nothing, though its only value matches what
        // is stored.
        assertEquals(2, startupMode(shortConfig, 5));
        assertEquals(null, shortConfig.written);
    }

    @Test
    public void underTheCpusetFlagABackgroundStartIsRecordedOnThePrimaryExecutor() throws Exception {
        FlagBuffer flags = new StartupStateTest.NoFlags() {
            @Override public boolean has(int key) { return key == 0x4001595D || key == 1073830309; }
            @Override public FormatRecord getRecord(int size) { return new StoredValues().getRecord(size); }
        };
        // Runnable::run runs the detector's work on the calling thread.
        BackgroundStateDetector detector = new BackgroundStateDetector(RuntimeEnvironment.getApplication(), flags, Runnable::run);
        File cpuset = File.createTempFile("w24-cpuset", null);
        cpuset.deleteOnExit();
        // cpusetPath is pointed at this temp file, so the detector reads "/background" as the
        // content.
        Files.writeString(cpuset.toPath(), "/background");
        Field path = BackgroundStateDetector.class.getField("cpusetPath");
        path.setAccessible(true);
        path.set(detector, cpuset.getPath());
        List<Runnable> primary = new ArrayList<>();
        // The primary executor only queues tasks, so the test decides when the recorded background
        // start lands.
        Executor primaryExecutor = primary::add;

        StartupController controller = new StartupController(new StartupConfig(new int[] {5, 7, 9}), new ElapsedTimer(null),
                new TimeSource() {}, flags, null, null, () -> primaryExecutor, RuntimeEnvironment.getApplication(), () -> detector);
        assertEquals(0, (controller.state.stateBits >> 4) & 15); // early (background) type lives in bits 4-7
        assertEquals(1, primary.size());
        primary.get(0).run();
        // Running the one queued task moves the early type from 0 to 2, so that value is written
        // only through the primary executor.
        assertEquals(2, (controller.state.stateBits >> 4) & 15);
    }

    @Test
    public void aFirstStartWithNothingStoredGivesModeTwoAndStoresTheConfig() {
        StoredValues flags = stored(0, 0, 0);
        // Three stored zeros give mode 2, and this first start writes the config under the three
        // keys.
        assertEquals(2, startupMode(flags, 5, 7, 9));
        assertArrayEquals(new int[] {MEMORY_KEY, VERSION_KEY, FLAGS_KEY}, flags.written.keys);
        assertArrayEquals(new long[] {5, 7, 9}, flags.written.values);
    }
}
