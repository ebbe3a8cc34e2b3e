package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Starts a sync and returns its future.
 */
public interface SyncRequester {
    ListenableFuture sync();
}
