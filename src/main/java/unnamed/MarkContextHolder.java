package unnamed;

/**
 * The response message of SharedNotificationRegistry's mark service call (its prototype), read for
 * its response context. Its field numbers appear nowhere in the tree, so its message info lists no
 * fields. Not on the wire (number unknown): context, the response context. It is a plain Java
 * field, not in the message info, that stays null, so readers fall back to
 * ResponseContext.DEFAULT_INSTANCE.
 */
public final class MarkContextHolder extends FieldlessMessage {
  public static final MarkContextHolder DEFAULT_INSTANCE;

  /** Not on the wire: number unknown. */
  public ResponseContext context;

  static {
    final MarkContextHolder defaultInstance = new MarkContextHolder();
    registerDefaultInstance(MarkContextHolder.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private MarkContextHolder() {
  }

  @Override
  protected MarkContextHolder defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected MarkContextHolder newInstance() {
    return new MarkContextHolder();
  }
}
