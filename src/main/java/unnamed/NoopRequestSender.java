/*
 * RequestSender2 that does nothing. sendRequestAsync returns an already-completed future holding
 * null, and newRequest returns null. RequestSender2.NOOP holds one instance.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

final class NoopRequestSender implements RequestSender2 {
  @Override
  public final ListenableFuture sendRequestAsync(
          InnerTubeRequestSettings innerTubeRequestSettings,
          ResponseConsumer2 responseConsumer,
          Executor executor) {
    return Futures.immediateFuture(null);
  }

  /**
   * The listener is never notified, so anything waiting on it, such as a ContinuationListener's
   * completer, is never completed.
   */
  @Override
  public final void sendRequest(
          InnerTubeRequestSettings innerTubeRequestSettings,
          ResponseConsumer2 responseConsumer,
          ServiceListener serviceListener) {
  }

  @Override
  public final InnerTubeRequestSettings newRequest(Continuation continuation) {
    return null;
  }

  public NoopRequestSender() {}
}
