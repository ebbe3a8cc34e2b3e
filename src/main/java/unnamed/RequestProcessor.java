/*
 * Applies the one options value fixed at construction to every request it receives, and returns
 * the result of resumeOrRequestPlayback unchanged.
 */
package unnamed;

import com.google.common.base.Function;

/**
 * Calls {@link PlaybackRequesterImpl#resumeOrRequestPlayback} with fixed options
 * in a {@link bacb}.
 */
public final class RequestProcessor implements Function {
  public final PlaybackRequesterImpl handler;
  public final PlaybackStateValue options;
  
  public RequestProcessor(PlaybackRequesterImpl handler, PlaybackStateValue options) {
    this.handler = handler;
    this.options = options;
  }
  
  @Override
  public Object apply(Object request) {
    // Input other than a StreamingWatchRequest throws ClassCastException before the handler is
    // called.
    return handler.resumeOrRequestPlayback((StreamingWatchRequest) request, options);
  }
}
