package unnamed;

import java.util.EnumSet;

/**
 * Represents a request to obtain a stream, suitable for playback.
 */
public final class StreamPlaybackRequest extends StreamContext implements StreamContextView {

  // The ErrorSink to report errors to.
  public ErrorSink errorSink = ErrorSink.ERROR_SINK;

  // The PlayerListener for playback events; defaults to the no-op listener.
  public PlayerListener listener2 = PlayerListener.NO_OP;

  // The set of flags that have been set for this stream.
  public EnumSet<DrmFeature> flags = EnumSet.noneOf(DrmFeature.class);

  /**
   * Starts with the default error sink, the no-op listener and no flags.
   */
  public StreamPlaybackRequest(StreamContextView other) {
    super(other);
  }

  /**
   * Copies the sink and listener but not the flags; the copy starts with an empty flag set.
   */
  public StreamPlaybackRequest(StreamPlaybackRequest other) {
    super(other);
    this.errorSink = other.errorSink;
    this.listener2 = other.listener2;
  }
}
