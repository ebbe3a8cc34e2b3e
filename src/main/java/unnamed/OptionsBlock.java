package unnamed;

/**
 * The message in ClientState's field o. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class OptionsBlock extends FieldlessMessage {
  public static final OptionsBlock DEFAULT_INSTANCE;

  static {
    final OptionsBlock defaultInstance = new OptionsBlock();
    registerDefaultInstance(OptionsBlock.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private OptionsBlock() {
  }

  @Override
  protected OptionsBlock defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected OptionsBlock newInstance() {
    return new OptionsBlock();
  }
}
