package unnamed;

/**
 * The cart response message an account's scoped store holds (AccountStateBinder reads it): a header with
 * flag bits and the command that collapses the cart.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire. Not on the wire (numbers unknown): header, collapseCartCommand; plain Java fields.
 */
public final class CartResponse extends FieldlessMessage {
  public static final CartResponse DEFAULT_INSTANCE;

  /** Not on the wire: number unknown. */
  public CartHeader header = CartHeader.DEFAULT_INSTANCE;
  /** Not on the wire: number unknown. */
  public Command collapseCartCommand;

  static {
    final CartResponse instance = new CartResponse();
    registerDefaultInstance(CartResponse.class, DEFAULT_INSTANCE = instance);
  }

  private CartResponse() {
  }

  /** The collapse-cart command, or the default command when none is set. */
  public final Command getCollapseCartCommand() {
    return collapseCartCommand == null ? Command.defaultInstance : collapseCartCommand;
  }

  @Override
  protected CartResponse defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected CartResponse newInstance() {
    return new CartResponse();
  }
}
