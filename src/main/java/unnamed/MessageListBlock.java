package unnamed;

/**
 * The message in ClientState's field m. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class MessageListBlock extends FieldlessMessage {
  public static final MessageListBlock DEFAULT_INSTANCE;

  static {
    final MessageListBlock defaultInstance = new MessageListBlock();
    registerDefaultInstance(MessageListBlock.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private MessageListBlock() {
  }

  @Override
  protected MessageListBlock defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected MessageListBlock newInstance() {
    return new MessageListBlock();
  }
}
