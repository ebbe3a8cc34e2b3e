package unnamed;

/**
 * A plain text toast. Its field numbers appear nowhere in the tree, so its text is a plain Java field, not on the wire.
 */
public final class TextToast extends FieldlessMessage {
  public static final TextToast DEFAULT_INSTANCE;

  public TextContent text;

  static {
    final TextToast defaultInstance = new TextToast();
    registerDefaultInstance(TextToast.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private TextToast() {
  }

  @Override
  protected TextToast defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected TextToast newInstance() {
    return new TextToast();
  }
}
