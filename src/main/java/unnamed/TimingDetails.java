package unnamed;

/**
 * The message in ClientState's field C. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class TimingDetails extends FieldlessMessage {
  public static final TimingDetails DEFAULT_INSTANCE;

  static {
    final TimingDetails defaultInstance = new TimingDetails();
    registerDefaultInstance(TimingDetails.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private TimingDetails() {
  }

  @Override
  protected TimingDetails defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected TimingDetails newInstance() {
    return new TimingDetails();
  }
}
