package unnamed;

/**
 * The message in ClientState's field J. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class HeaderDetails extends FieldlessMessage {
  public static final HeaderDetails DEFAULT_INSTANCE;

  static {
    final HeaderDetails defaultInstance = new HeaderDetails();
    registerDefaultInstance(HeaderDetails.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private HeaderDetails() {
  }

  @Override
  protected HeaderDetails defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected HeaderDetails newInstance() {
    return new HeaderDetails();
  }
}
