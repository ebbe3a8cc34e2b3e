/*
 * Turns a StreamingWatchRequest into a playback request: it reads the descriptor, video id,
 * autoplay flag and options, and passes them to handler's playbackLoader.requestPlayback,
 * returning that result unchanged.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.base.Function;

public final class PlaybackRequestFunction implements Function {
  public final PlaybackRequesterImpl handler;
  
  public PlaybackRequestFunction(PlaybackRequesterImpl handler) {
    this.handler = handler;
  }
  
  @Override
  public Object apply(Object input) {
    StreamingWatchRequest streamingWatchRequest = (StreamingWatchRequest) input;
    PlaybackStartDescriptor playbackStartDescriptor = streamingWatchRequest.getDescriptor();
    String videoId = streamingWatchRequest.getVideoId();
    streamingWatchRequest.release();
    boolean autoplay = streamingWatchRequest.isAutoplay();
    PlaybackStateValue options = streamingWatchRequest.getOptions();
    // The -1 and the two nulls fill the positional arguments that requestPlayback takes between
    // the video id and the autoplay flag.
    return handler.playbackLoader.requestPlayback(playbackStartDescriptor, videoId, -1, null, null, autoplay, options);
  }
}
