package unnamed;

/**
 * The outcome a subscription action response carries: a oneof whose case 96140188 holds a
 * CancellationOffer, as CancellationFlowController reads it. Not on the wire: its own field numbers
 * appear nowhere, so its message info lists no fields and valueCase/value are plain Java fields.
 */
public final class ActionOutcome extends FieldlessMessage {
  public static final ActionOutcome DEFAULT_INSTANCE;

  static {
    final ActionOutcome defaultInstance = new ActionOutcome();
    registerDefaultInstance(ActionOutcome.class, DEFAULT_INSTANCE = defaultInstance);
  }

  /** Which value is set: 0 none, 96140188 a CancellationOffer. */
  public int valueCase;
  public Object value;

  private ActionOutcome() {
  }

  @Override
  protected ActionOutcome defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ActionOutcome newInstance() {
    return new ActionOutcome();
  }
}
