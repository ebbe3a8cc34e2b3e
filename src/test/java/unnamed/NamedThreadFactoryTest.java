/*
 * Checks how threads from the named factory, or run through its naming wrapper, are renamed once
 * they start. A pool-style name "pool-N-thread-M" becomes the prefix followed by N, a dash and M.
 * A name of any other shape, or any name under an empty prefix, stays as it was.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.google.android.libraries.youtube.common.concurrent.ConcurrencyModule$$ExternalSyntheticLambda3;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Threads of the concurrency module's named factories: a default "pool-N-thread-M" name becomes
 * "prefixN-M" once the thread runs; other names, and every name under an empty prefix, stay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NamedThreadFactoryTest {
    /**
     * Runs the naming wrapper around an empty task on a new thread that has the chosen name, then
     * records the name the thread has afterwards. If the thread does not finish within the
     * five-second join, the result is null and the caller's assertion fails.
     */
    private static String nameAfterRun(String threadName, String prefix) throws InterruptedException {
        AtomicReference<String> seen = new AtomicReference<>();
        Runnable naming = new ThreadNamingRunnable(new NamedThreadFactory(0, prefix), () -> { });
        Thread runner = new Thread(() -> {
            naming.run();
            seen.set(Thread.currentThread().getName());
        }, threadName);
        runner.start();
        runner.join(5000);
        return seen.get();
    }

    @Test
    public void aPoolThreadTakesThePrefixWithItsPoolAndThreadNumbers() throws Exception {
        NamedThreadFactory factory =
                (NamedThreadFactory) new ConcurrencyModule$$ExternalSyntheticLambda3(10).get();
        AtomicReference<String> seen = new AtomicReference<>();
        Thread thread = factory.newThread(() -> seen.set(Thread.currentThread().getName()));
        String original = thread.getName();
        thread.start();
        thread.join(5000);

        // For an original name "pool-3-thread-1", the pool part is the text from index 5 up to
        // "-thread-", here "3". The number is what follows those eight characters, here "1", so
        // the expected name is "yt-critical3-1".
        String pool = original.substring(5, original.indexOf("-thread-"));
        String number = original.substring(original.indexOf("-thread-") + 8);
        assertEquals("yt-critical" + pool + "-" + number, seen.get());
    }

    @Test
    public void otherNamesAndAnEmptyPrefixLeaveTheNameAsItIs() throws Exception {
        assertEquals("worker-thread-2", nameAfterRun("worker-thread-2", "io-"));
        // This name ends right after "-thread-", so it has no thread number and is not handled as
        // a pool name.
        assertEquals("pool-4-thread-", nameAfterRun("pool-4-thread-", "io-"));
        assertEquals("pool-4-thread-1", nameAfterRun("pool-4-thread-1", ""));
    }
}
