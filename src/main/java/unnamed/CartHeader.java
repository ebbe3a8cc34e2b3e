package unnamed;

/**
 * The header of a cart response (CartResponse.header); its flags hold bits such as 2, which
 * HasCartFlagPredicate tests.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire. Not on the wire (number unknown): flags, a plain Java field.
 */
public final class CartHeader extends FieldlessMessage {
  public static final CartHeader DEFAULT_INSTANCE;

  /** Not on the wire: number unknown. Flag bits of the cart. */
  public int flags;

  static {
    final CartHeader instance = new CartHeader();
    registerDefaultInstance(CartHeader.class, DEFAULT_INSTANCE = instance);
  }

  private CartHeader() {
  }

  @Override
  protected CartHeader defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected CartHeader newInstance() {
    return new CartHeader();
  }
}
