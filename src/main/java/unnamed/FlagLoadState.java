package unnamed;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Shared load state. Every field is volatile so threads can read it without locking.
 */
public final class FlagLoadState {
    public volatile boolean initialized;
    public volatile boolean loaded;
    public volatile File cacheFile;
    public volatile Throwable loadError;
    public volatile int loadAttempts;
    public volatile bwql errorReporter;
    public volatile int version;
    public volatile boolean enabled;
    public volatile boolean ready;
    private volatile Executor executor = Flags.directExecutor;

    public final void reset() {
    }

}
