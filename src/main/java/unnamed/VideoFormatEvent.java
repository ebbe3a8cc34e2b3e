package unnamed;

/**
 * Player event for a video format change. Its log name appears nowhere, so it keeps the base's
 * null name; inherits the no-op log and isEnabled returning true.
 */
public final class VideoFormatEvent extends LoggableEvent {
  public VideoFormatEvent() {
    super((PrivateConstructorTag) null);
  }
}
