/*
 * Holds the request config and executor used by AdFetchTask, along with the latest in-flight
 * player request future, which AdFetchTask writes and cancels on failure.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class PlayerResponseFetcher {
  public final PlayerRequestConfig config;
  public final Executor executor;
  /**
   * Volatile, so a future stored on one thread is visible to a canceller on another.
   */
  public volatile ListenableFuture pendingRequest;

  public PlayerResponseFetcher(PlayerRequestConfig config,
                               Executor executor) {
    // getClass() throws NullPointerException for a null config, and likewise for a null executor
    // below.
    config.getClass();
    this.config = config;
    executor.getClass();
    this.executor = executor;
  }
}
