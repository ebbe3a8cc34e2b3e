package unnamed;

/**
 * Player event carrying the playback position. Its log name appears nowhere, so it keeps the
 * base's null name; the value rides in the inherited timestamp (setTimestamp). Inherits the no-op
 * log and isEnabled returning true.
 */
public final class PositionEventB extends LoggableEvent {
  public PositionEventB() {
    super((PrivateConstructorTag) null);
  }
}
