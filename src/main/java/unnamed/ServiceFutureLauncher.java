/*
 * Starts a service request for a StreamingWatchRequest. It passes the descriptor, a fresh
 * ServiceFuture and the latency logger from the request's options to fallbackHandler.startRequest,
 * then returns that future for the caller to wait on.
 */
package unnamed;

import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.base.Function;

public final class ServiceFutureLauncher implements Function {
  public final PlaybackRequesterImpl handler;
  
  public ServiceFutureLauncher(PlaybackRequesterImpl handler) {
    this.handler = handler;
  }
  
  @Override
  public Object apply(Object input) {
    StreamingWatchRequest view = (StreamingWatchRequest) input;
    PlaybackStartDescriptor descriptor = view.getDescriptor();
    LatencyActionLogger logger = view.getOptions().getDescriptor();
    ServiceFuture future = ServiceFuture.create();
    handler.fallbackHandler.startRequest(descriptor, future, logger);
    return future;
  }
}
