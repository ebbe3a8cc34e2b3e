package unnamed;

/**
 * The result of a purchase call: a command to follow and error data to publish. Its field numbers
 * appear nowhere in the tree, so its fields are plain Java fields, not on the wire.
 */
public final class PurchaseFlowResult extends FieldlessMessage {
  public static final PurchaseFlowResult DEFAULT_INSTANCE;

  /** Presence bits: 2 command, 8 errorData. */
  public int bitField;
  public Command command;
  public Object errorData;

  static {
    final PurchaseFlowResult defaultInstance = new PurchaseFlowResult();
    registerDefaultInstance(PurchaseFlowResult.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private PurchaseFlowResult() {
  }

  @Override
  protected PurchaseFlowResult defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected PurchaseFlowResult newInstance() {
    return new PurchaseFlowResult();
  }
}
