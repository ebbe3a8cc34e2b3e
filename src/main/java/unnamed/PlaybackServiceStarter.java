/*
 * Maps a StreamingWatchRequest to a ServiceFuture. It takes the request's descriptor and the
 * latency logger from its options, hands both to fallbackHandler.load with a new future, and
 * returns that future.
 */
package unnamed;

import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.base.Function;

public final class PlaybackServiceStarter implements Function {
  public final PlaybackRequesterImpl handler;

  public PlaybackServiceStarter(PlaybackRequesterImpl handler) {
    this.handler = handler;
  }

  @Override
  public Object apply(Object input) {
    StreamingWatchRequest playbackRequestView = (StreamingWatchRequest) input;
    PlaybackStartDescriptor descriptor = playbackRequestView.getDescriptor();
    LatencyActionLogger netLatencyActionLogger = playbackRequestView.getOptions().getDescriptor();
    // A new ServiceFuture is made for each call, so no two requests share one.
    ServiceFuture serviceFuture = ServiceFuture.create();
    handler.fallbackHandler.load(descriptor, serviceFuture, netLatencyActionLogger);
    return serviceFuture;
  }
}
