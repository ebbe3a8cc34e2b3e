package unnamed;

/**
 * Player event carrying buffered position minus position. Its log name appears nowhere, so it
 * keeps the base's null name. EmptyPlayerEventListener stamps it with setTimestamp, EventLogger4
 * gives it a value with setValue. Inherits the no-op log and isEnabled returning true.
 */
public final class DeltaEvent extends LoggableEvent {
  public long value;

  public DeltaEvent() {
    super((PrivateConstructorTag) null);
  }

  /** Stores the value the event carries. */
  public void setValue(long value) {
    this.value = value;
  }
}
