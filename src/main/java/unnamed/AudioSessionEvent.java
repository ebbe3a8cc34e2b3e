package unnamed;

/**
 * Player event for an audio session id. Its log name appears nowhere, so it keeps the base's null
 * name; inherits the no-op log and isEnabled returning true.
 */
public final class AudioSessionEvent extends LoggableEvent {
  public AudioSessionEvent() {
    super((PrivateConstructorTag) null);
  }
}
