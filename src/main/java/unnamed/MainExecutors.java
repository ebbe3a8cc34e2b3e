package unnamed;

import java.util.concurrent.Executor;

/**
 * Holds the executor that runs callbacks on the main thread (GoogleSsoWebView's token callbacks).
 */
public final class MainExecutors {
    /** Posts each task to the main looper. */
    public static final Executor MAIN = new MainThreadExecutor2();

    /**
     * The same main-thread executor under the name the location callbacks read (they hand it the
     * lifecycle-bound callbacks of futures they start on the main thread).
     */
    public static final Executor executor = MAIN;

    private MainExecutors() {
    }
}
