package unnamed;

/**
 * The message in ClientState's field R. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class BellFollowSettings extends FieldlessMessage {
  public static final BellFollowSettings DEFAULT_INSTANCE;

  static {
    final BellFollowSettings defaultInstance = new BellFollowSettings();
    registerDefaultInstance(BellFollowSettings.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private BellFollowSettings() {
  }

  @Override
  protected BellFollowSettings defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected BellFollowSettings newInstance() {
    return new BellFollowSettings();
  }
}
