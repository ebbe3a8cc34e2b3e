/*
 * Sends InnerTubeRequestSettings either as a future (sendRequestAsync) or with callbacks to a
 * ServiceListener (sendRequest), and builds settings from a Continuation.
 */
package unnamed;

import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public interface RequestSender2 {
  ListenableFuture sendRequestAsync(
          InnerTubeRequestSettings innerTubeRequestSettings,
          ResponseConsumer2 responseConsumer,
          Executor executor);

  void sendRequest(
          InnerTubeRequestSettings innerTubeRequestSettings,
          ResponseConsumer2 responseConsumer,
          ServiceListener listener);

  InnerTubeRequestSettings newRequest(Continuation continuation);

  /**
   * Shared instance whose methods do nothing; see NoopRequestSender.
   */
  RequestSender2 NOOP = new NoopRequestSender();
}
