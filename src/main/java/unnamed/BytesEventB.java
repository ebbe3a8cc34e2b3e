package unnamed;

/**
 * Player event carrying the second value (duration) of onBytesUpdated. Its log name appears
 * nowhere, so it keeps the base's null name; the value rides in the inherited timestamp
 * (setTimestamp). Inherits the no-op log and isEnabled returning true.
 */
public final class BytesEventB extends LoggableEvent {
  public BytesEventB() {
    super((PrivateConstructorTag) null);
  }
}
