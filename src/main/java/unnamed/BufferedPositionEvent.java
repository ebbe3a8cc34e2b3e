package unnamed;

/**
 * Player event carrying the buffered position. Name "acc" (as ComponentRegistrar registers it).
 * EmptyPlayerEventListener stamps it with setTimestamp, EventLogger4 gives it a value with
 * setValue. Inherits the no-op log and isEnabled returning true.
 */
public final class BufferedPositionEvent extends LoggableEvent {
  public long value;

  public BufferedPositionEvent() {
    super("acc", null);
  }

  /** Stores the value the event carries. */
  public void setValue(long value) {
    this.value = value;
  }
}
