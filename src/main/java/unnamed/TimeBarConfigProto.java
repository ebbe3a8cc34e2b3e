package unnamed;

/**
 * The time bar part of the player config (PlayerResponseConsumer3 reads it; bit 2 hides the
 * secondary time bar). Its field numbers appear nowhere in the tree, so its message info lists no
 * fields: nothing is read from or written to the wire, and callers get the class, its default
 * instance, builder and parser.
 */
public final class TimeBarConfigProto extends FieldlessMessage {
  public static final TimeBarConfigProto DEFAULT_INSTANCE;

  /** Presence bits; 2 hides the secondary time bar. Not on the wire. */
  public int bitField0;

  static {
    final TimeBarConfigProto defaultInstance = new TimeBarConfigProto();
    registerDefaultInstance(TimeBarConfigProto.class, DEFAULT_INSTANCE = defaultInstance);
  }

  /** The default instance under the name its callers read; declared after the static block. */
  public static final TimeBarConfigProto DEFAULT = DEFAULT_INSTANCE;

  private TimeBarConfigProto() {
  }

  public static TimeBarConfigProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected TimeBarConfigProto defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected TimeBarConfigProto newInstance() {
    return new TimeBarConfigProto();
  }
}
