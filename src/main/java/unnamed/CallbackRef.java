package unnamed;

/**
 * The purchase a command asks for: the offer and coupon, whether the user must sign in first, and
 * the commands run on cancel or error (commandSet). Its field numbers appear nowhere in the tree,
 * so its fields are plain Java fields, not on the wire.
 */
public final class CallbackRef extends FieldlessMessage {
  public static final CallbackRef defaultInstance;

  public String offerId = "";
  public String couponCode = "";
  public boolean requiresLogin;
  public CommandSet commandSet;

  static {
    final CallbackRef instance = new CallbackRef();
    registerDefaultInstance(CallbackRef.class, defaultInstance = instance);
  }

  private CallbackRef() {
  }

  @Override
  protected CallbackRef defaultInstance() {
    return defaultInstance;
  }

  @Override
  protected CallbackRef newInstance() {
    return new CallbackRef();
  }
}
