package unnamed;

/**
 * The message in ClientState's field ab. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class SessionFooter extends FieldlessMessage {
  public static final SessionFooter DEFAULT_INSTANCE;

  static {
    final SessionFooter defaultInstance = new SessionFooter();
    registerDefaultInstance(SessionFooter.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private SessionFooter() {
  }

  @Override
  protected SessionFooter defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected SessionFooter newInstance() {
    return new SessionFooter();
  }
}
