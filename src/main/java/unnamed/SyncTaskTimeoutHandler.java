/*
 * Adapts a SyncTaskHandle to TimeoutFutureHandler. withTimeout ignores its future and timeout and
 * returns the handle's primary future, while getFuture returns the handle's secondary future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import j$.time.Duration;

public final class SyncTaskTimeoutHandler implements TimeoutFutureHandler {
  final SyncTaskHandle delegate;

  public SyncTaskTimeoutHandler(SyncTaskHandle handler) {
    this.delegate = handler;
  }

  @Override
  public final ListenableFuture withTimeout(ListenableFuture future, Duration timeout) {
    return delegate.getPrimaryFuture();
  }

  @Override
  public final ListenableFuture getFuture() {
    return delegate.getSecondaryFuture();
  }
}
