package unnamed;

/**
 * The notice a subscription action response carries: a oneof whose case 62441981 holds a
 * NoticeRenderer, as CancellationFlowController reads it. Not on the wire: its own field numbers
 * appear nowhere, so its message info lists no fields and valueCase/value are plain Java fields.
 */
public final class ActionNotice extends FieldlessMessage {
  public static final ActionNotice DEFAULT_INSTANCE;

  static {
    final ActionNotice defaultInstance = new ActionNotice();
    registerDefaultInstance(ActionNotice.class, DEFAULT_INSTANCE = defaultInstance);
  }

  /** Which value is set: 0 none, 62441981 a NoticeRenderer. */
  public int valueCase;
  public Object value;

  private ActionNotice() {
  }

  @Override
  protected ActionNotice defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ActionNotice newInstance() {
    return new ActionNotice();
  }
}
