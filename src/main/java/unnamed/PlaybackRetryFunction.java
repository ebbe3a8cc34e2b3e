/*
 * Produces the future for a retried playback once a failure arrives. The state does not come from
 * the input; it comes from the supplier given at construction. That supplier is cast to its
 * concrete lambda class, and this code reads the request, requester and options out of it for
 * playbackLoader.retryPlayback.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.android.libraries.youtube.player.net.OnlinePlaybackRequester$$ExternalSyntheticLambda15;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class PlaybackRetryFunction implements AsyncFunction {
  public final Supplier supplier;
  
  public PlaybackRetryFunction(Supplier supplier) {
    this.supplier = supplier;
  }
  
  @Override
  public ListenableFuture apply(Object input) {
    Exception ex = (Exception) input;
    // A supplier of any other class makes apply throw ClassCastException, so only instances of
    // this exact lambda class may be passed to the constructor.
    OnlinePlaybackRequester$$ExternalSyntheticLambda15 retry = (OnlinePlaybackRequester$$ExternalSyntheticLambda15) supplier;
    StreamingWatchRequest request = retry.b;
    PlaybackStartDescriptor descriptor = request.getDescriptor();
    String videoId = request.getVideoId();
    request.release();
    boolean autoplay = request.isAutoplay();
    PlaybackRequesterImpl requester = retry.a;
    PlaybackOptions options = retry.c;
    return requester.playbackLoader.retryPlayback(descriptor, videoId, autoplay, options);
  }
}
