package unnamed;

/**
 * Player event for a video decoder being released. Its log name appears nowhere, so it keeps the
 * base's null name; inherits the no-op log and isEnabled returning true.
 */
public final class VideoDecoderReleasedEvent extends LoggableEvent {
  public VideoDecoderReleasedEvent() {
    super((PrivateConstructorTag) null);
  }
}
