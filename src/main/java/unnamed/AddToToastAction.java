package unnamed;

/**
 * An add-to-toast action: the toast's message and its button. Its field numbers appear nowhere in the tree, so its fields are plain Java fields, not on the wire.
 */
public final class AddToToastAction extends FieldlessMessage {
  public static final AddToToastAction DEFAULT_INSTANCE;

  public TextContent message;
  public TimeRange2 button;

  static {
    final AddToToastAction defaultInstance = new AddToToastAction();
    registerDefaultInstance(AddToToastAction.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private AddToToastAction() {
  }

  @Override
  protected AddToToastAction defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected AddToToastAction newInstance() {
    return new AddToToastAction();
  }
}
