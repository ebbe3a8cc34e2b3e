package unnamed;

/**
 * Player event for a video size change. Name "or_c" (as ComponentRegistrar registers it); inherits
 * the no-op log and isEnabled returning true.
 */
public final class VideoSizeEvent extends LoggableEvent {
  public VideoSizeEvent() {
    super("or_c", null);
  }
}
