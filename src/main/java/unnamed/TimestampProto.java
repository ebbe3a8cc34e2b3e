package unnamed;

/**
 * A point in time, in milliseconds (the live stream's start time). Its field numbers appear nowhere
 * in the tree, so its message info lists no fields: nothing is read from or written to the wire. Not on
 * the wire (number unknown): millis, a plain Java field that stays at 0.
 */
public final class TimestampProto extends FieldlessMessage {
  public static final TimestampProto DEFAULT_INSTANCE;

  /** Not on the wire: number unknown. */
  public long millis;

  static {
    final TimestampProto defaultInstance = new TimestampProto();
    registerDefaultInstance(TimestampProto.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private TimestampProto() {
  }

  @Override
  protected TimestampProto defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected TimestampProto newInstance() {
    return new TimestampProto();
  }
}
