/*
 * Maps a StreamingWatchRequest to a ServiceFuture. It gives fallbackHandler.startRequest the
 * request's descriptor, a newly created future and the latency logger from the request's options,
 * then returns the future.
 */
package unnamed;

import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.base.Function;

public final class ServiceFutureStarter implements Function {
  public final PlaybackRequesterImpl handler;

  public ServiceFutureStarter(PlaybackRequesterImpl handler) {
    this.handler = handler;
  }

  @Override
  public Object apply(Object input) {
    StreamingWatchRequest playbackRequestView = (StreamingWatchRequest) input;
    PlaybackStartDescriptor descriptor = playbackRequestView.getDescriptor();
    LatencyActionLogger netLatencyActionLogger = playbackRequestView.getOptions().getDescriptor();
    // A new ServiceFuture is made on each call, so results from separate requests never land in
    // the same future.
    ServiceFuture serviceFuture = ServiceFuture.create();
    handler.fallbackHandler.startRequest(descriptor, serviceFuture, netLatencyActionLogger);
    return serviceFuture;
  }
}
