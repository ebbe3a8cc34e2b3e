package unnamed;

/**
 * The time range a TimeRangeResolver gives for a highlight's command; ContentItem orders items by
 * its start. Its field numbers appear nowhere in the tree, so the start is a plain Java field, not
 * on the wire (see FieldlessMessage).
 */
public final class TimeRangeMessage extends FieldlessMessage {
  public static final TimeRangeMessage DEFAULT_INSTANCE;

  static {
    final TimeRangeMessage defaultInstance = new TimeRangeMessage();
    registerDefaultInstance(TimeRangeMessage.class, DEFAULT_INSTANCE = defaultInstance);
  }

  /** Start of the range in milliseconds. */
  public long startMillis_;

  private TimeRangeMessage() {
  }

  @Override
  protected TimeRangeMessage defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected TimeRangeMessage newInstance() {
    return new TimeRangeMessage();
  }
}
