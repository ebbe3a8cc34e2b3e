package unnamed;

/**
 * The verification renderer of the inline password challenge: the value a challenge result must
 * equal. Its field numbers appear nowhere in the tree, so its message info lists no fields and
 * expectedValue is a plain field, not on the wire.
 */
public final class VerificationRenderer extends FieldlessMessage {
  public static final VerificationRenderer DEFAULT_INSTANCE;

  /** Not on the wire: number unknown. */
  public long expectedValue;

  static {
    final VerificationRenderer defaultInstance = new VerificationRenderer();
    registerDefaultInstance(VerificationRenderer.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private VerificationRenderer() {
  }

  @Override
  protected VerificationRenderer defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected VerificationRenderer newInstance() {
    return new VerificationRenderer();
  }
}
