package unnamed;

/**
 * The error message renderer a playability extension carries, shown by the player's error overlay.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class ErrorMessageRenderer extends FieldlessMessage {
  public static final ErrorMessageRenderer DEFAULT_INSTANCE;

  static {
    final ErrorMessageRenderer defaultInstance = new ErrorMessageRenderer();
    registerDefaultInstance(ErrorMessageRenderer.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private ErrorMessageRenderer() {
  }

  @Override
  protected ErrorMessageRenderer defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ErrorMessageRenderer newInstance() {
    return new ErrorMessageRenderer();
  }
}
