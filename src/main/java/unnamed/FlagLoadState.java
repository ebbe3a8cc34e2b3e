package unnamed;

import java.io.File;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function2;

/**
 * Shared load state. Every field is volatile so threads can read it without locking.
 */
public final class FlagLoadState extends FlagGlobalState {
    public volatile boolean initialized;
    public volatile boolean loaded;
    /** Another name of loaded, read by callers that check the load state; like loaded, nothing sets it. */
    public volatile boolean state;
    public volatile File cacheFile;
    public volatile Throwable loadError;
    public volatile int loadAttempts;
    public volatile Function2 errorReporter;
    public volatile int version;
    public volatile boolean enabled;
    public volatile boolean ready;
    private volatile Executor executor = Flags.directExecutor;

    public final void reset() {
    }

    /**
     * The read of enabled that PendingUriRequest makes after its flag guard; the other readers of
     * this state make the same read in that place (boolean enabled = Flags.state.enabled).
     */
    public final boolean check() {
        return this.enabled;
    }

}
