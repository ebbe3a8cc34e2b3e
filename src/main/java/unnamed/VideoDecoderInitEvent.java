package unnamed;

/**
 * Player event for a video decoder being set up. Name "orfb" (as ComponentRegistrar registers it);
 * inherits the no-op log and isEnabled returning true.
 */
public final class VideoDecoderInitEvent extends LoggableEvent {
  public VideoDecoderInitEvent() {
    super("orfb", null);
  }
}
