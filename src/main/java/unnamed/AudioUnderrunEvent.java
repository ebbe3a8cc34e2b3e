package unnamed;

/**
 * Player event for an audio underrun. Its log name appears nowhere, so it keeps the base's null
 * name; inherits the no-op log and isEnabled returning true.
 */
public final class AudioUnderrunEvent extends LoggableEvent {
  public AudioUnderrunEvent() {
    super((PrivateConstructorTag) null);
  }
}
