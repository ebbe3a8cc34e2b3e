package unnamed;

/**
 * Player event carrying a delay. Name "ffr" (as ComponentRegistrar registers it).
 * EmptyPlayerEventListener stamps it with setTimestamp, EventLogger4 gives it a value with
 * setValue. Inherits the no-op log and isEnabled returning true.
 */
public final class DelayEvent extends LoggableEvent {
  public long value;

  public DelayEvent() {
    super("ffr", null);
  }

  /** Stores the value the event carries. */
  public void setValue(long value) {
    this.value = value;
  }
}
