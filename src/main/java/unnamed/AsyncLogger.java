package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Logs the failure of a future that nobody waits on, under the given message.
 */
public interface AsyncLogger {
    void logOnFailure(ListenableFuture future, String message);
}
