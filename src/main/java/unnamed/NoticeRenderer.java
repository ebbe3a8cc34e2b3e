package unnamed;

/**
 * A notice shown to the user, read for its text (CancellationFlowController toasts it). Not on the
 * wire: its field numbers appear nowhere, so its message info lists no fields and text is a plain
 * Java field that stays null until set (readers fall back to TextContent.DEFAULT_INSTANCE).
 */
public final class NoticeRenderer extends FieldlessMessage {
  public static final NoticeRenderer DEFAULT_INSTANCE;

  static {
    final NoticeRenderer defaultInstance = new NoticeRenderer();
    registerDefaultInstance(NoticeRenderer.class, DEFAULT_INSTANCE = defaultInstance);
  }

  public TextContent text;

  private NoticeRenderer() {
  }

  @Override
  protected NoticeRenderer defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected NoticeRenderer newInstance() {
    return new NoticeRenderer();
  }
}
