package unnamed;

/**
 * The message in ClientState's field ae. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class ControlBlock extends FieldlessMessage {
  public static final ControlBlock DEFAULT_INSTANCE;

  static {
    final ControlBlock defaultInstance = new ControlBlock();
    registerDefaultInstance(ControlBlock.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private ControlBlock() {
  }

  @Override
  protected ControlBlock defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ControlBlock newInstance() {
    return new ControlBlock();
  }
}
