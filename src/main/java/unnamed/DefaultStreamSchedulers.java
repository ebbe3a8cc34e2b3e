package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The shared schedulers of the streams: a runs its tasks one after another on one thread; b runs
 * them on a pool of one thread per processor, as timeouts and other timed operators use it.
 */
public final class DefaultStreamSchedulers {
    public static final Scheduler2 a = new ExecutorScheduler(Executors.newSingleThreadScheduledExecutor(threads("RxSingleScheduler")));
    public static final Scheduler2 b = new ExecutorScheduler(Executors.newScheduledThreadPool(
            Math.max(1, Runtime.getRuntime().availableProcessors()), threads("RxComputationThreadPool")));

    private DefaultStreamSchedulers() {
    }

    private static ThreadFactory threads(String prefix) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, prefix + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }
}
