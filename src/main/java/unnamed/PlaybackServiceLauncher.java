/*
 * Starts a load for a request's descriptor through handler.fallbackHandler, passing in a fresh
 * ServiceFuture and the latency logger from the request's options. It returns that future, so the
 * caller waits on it and not on load.
 */
package unnamed;

import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.base.Function;

public final class PlaybackServiceLauncher implements Function {
  public final PlaybackRequesterImpl handler;
  
  public PlaybackServiceLauncher(PlaybackRequesterImpl handler) {
    this.handler = handler;
  }
  
  @Override
  public Object apply(Object input) {
    StreamingWatchRequest view = (StreamingWatchRequest) input;
    PlaybackStartDescriptor descriptor = view.getDescriptor();
    LatencyActionLogger logger = view.getOptions().getDescriptor();
    ServiceFuture future = ServiceFuture.create();
    handler.fallbackHandler.load(descriptor, future, logger);
    return future;
  }
}
