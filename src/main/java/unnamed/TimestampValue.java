package unnamed;

/**
 * A timestamp message holding one value (the player flags' timestamp).
 * Its field numbers appear nowhere in the tree, so nothing is read from or written to the wire; its
 * fields are plain Java fields (see FieldlessMessage) that stay at their defaults until a caller sets them.
 */
public final class TimestampValue extends FieldlessMessage {
  public static final TimestampValue DEFAULT_INSTANCE;

  /** Not on the wire: number unknown. */
  public long value;

  static {
    final TimestampValue defaultInstance = new TimestampValue();
    registerDefaultInstance(TimestampValue.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private TimestampValue() {
  }

  @Override
  protected TimestampValue defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected TimestampValue newInstance() {
    return new TimestampValue();
  }
}
