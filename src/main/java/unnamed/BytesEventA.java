package unnamed;

/**
 * Player event carrying the first byte count of onBytesUpdated. Its log name appears nowhere, so
 * it keeps the base's null name; the value rides in the inherited timestamp (setTimestamp).
 * Inherits the no-op log and isEnabled returning true.
 */
public final class BytesEventA extends LoggableEvent {
  public BytesEventA() {
    super((PrivateConstructorTag) null);
  }
}
