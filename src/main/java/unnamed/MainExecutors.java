package unnamed;

import java.util.concurrent.Executor;

/**
 * Holds the executor that runs callbacks on the main thread (GoogleSsoWebView's token callbacks).
 */
public final class MainExecutors {
    /** Posts each task to the main looper. */
    public static final Executor MAIN = new MainThreadExecutor2();

    private MainExecutors() {
    }
}
