/*
 * Starts a load and returns a future of its outcome.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface LoadFlow {
    ListenableFuture load();
}
