package unnamed;

/**
 * The message in ClientState's field v. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class DescriptorBlock extends FieldlessMessage {
  public static final DescriptorBlock DEFAULT_INSTANCE;

  static {
    final DescriptorBlock defaultInstance = new DescriptorBlock();
    registerDefaultInstance(DescriptorBlock.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private DescriptorBlock() {
  }

  @Override
  protected DescriptorBlock defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected DescriptorBlock newInstance() {
    return new DescriptorBlock();
  }
}
