package unnamed;

/**
 * The message in ClientState's field h. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class WidgetBlock extends FieldlessMessage {
  public static final WidgetBlock DEFAULT_INSTANCE;

  static {
    final WidgetBlock defaultInstance = new WidgetBlock();
    registerDefaultInstance(WidgetBlock.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private WidgetBlock() {
  }

  @Override
  protected WidgetBlock defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected WidgetBlock newInstance() {
    return new WidgetBlock();
  }
}
