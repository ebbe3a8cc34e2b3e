package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Starts a load and returns its future.
 */
public interface FutureLoader {
    ListenableFuture a();
}
