package unnamed;

/**
 * The message in ClientState's field B. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class AttachmentInfo extends FieldlessMessage {
  public static final AttachmentInfo DEFAULT_INSTANCE;

  static {
    final AttachmentInfo defaultInstance = new AttachmentInfo();
    registerDefaultInstance(AttachmentInfo.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private AttachmentInfo() {
  }

  @Override
  protected AttachmentInfo defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected AttachmentInfo newInstance() {
    return new AttachmentInfo();
  }
}
