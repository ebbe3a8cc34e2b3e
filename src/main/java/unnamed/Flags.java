/*
 * Process-wide statics: a direct executor, the shared FlagLoadState, a default FlagSnapshotHolder
 * and a lock object. reportError forwards a tag and throwable to the reporter stored in state, if
 * one is set. When that reporter itself throws, reportError logs the failure instead of
 * propagating it.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function2;

public final class Flags {
    public static final Executor directExecutor = new DirectExecutor();
    public static final FlagLoadState state = new FlagLoadState();
    public static final FlagSnapshotHolder defaultSnapshot = new FlagSnapshotHolder();
    public static final Object lock = new Object();

    public static final void reportError(String tag, Throwable throwable) {
        // The volatile field is read once into a local, so a concurrent change cannot make the
        // null check and the call see different reporters.
        Function2 errorReporter = state.errorReporter;
        if (errorReporter != null) {
            try {
                errorReporter.invoke(tag, throwable);
            } catch (Throwable th) {
                ((bars) ((bars) PrimesLoggerHolder.singletonLogger.e()).i(th)
                        .j("com/google/android/libraries/youtube/innertube/config/Flags", "reportError", 190,
                        "Flags.kt")).t("Config Zero: errorReporter threw for tag %s", tag);
            }
        }
    }

    public static final void ensureInitialized() {
        boolean loaded = state.loaded;
    }
}
