package unnamed;

/**
 * Player event carrying position minus buffered position. Its log name appears nowhere, so it
 * keeps the base's null name; the value rides in the inherited timestamp (setTimestamp). Inherits
 * the no-op log and isEnabled returning true.
 */
public final class PositionEventA extends LoggableEvent {
  public PositionEventA() {
    super((PrivateConstructorTag) null);
  }
}
