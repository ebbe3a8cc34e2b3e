package unnamed;

/**
 * The message in ClientState's field ac. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class SessionHeader extends FieldlessMessage {
  public static final SessionHeader DEFAULT_INSTANCE;

  static {
    final SessionHeader defaultInstance = new SessionHeader();
    registerDefaultInstance(SessionHeader.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private SessionHeader() {
  }

  @Override
  protected SessionHeader defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected SessionHeader newInstance() {
    return new SessionHeader();
  }
}
