package unnamed;

/**
 * The response message of SharedNotificationRegistry's delete service call (its prototype), read for
 * its response context. Its field numbers appear nowhere in the tree, so its message info lists no
 * fields. Not on the wire (number unknown): context, the response context. It is a plain Java
 * field, not in the message info, that stays null, so readers fall back to
 * ResponseContext.DEFAULT_INSTANCE.
 */
public final class DeleteContextHolder extends FieldlessMessage {
  public static final DeleteContextHolder DEFAULT_INSTANCE;

  /** Not on the wire: number unknown. */
  public ResponseContext context;

  static {
    final DeleteContextHolder defaultInstance = new DeleteContextHolder();
    registerDefaultInstance(DeleteContextHolder.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private DeleteContextHolder() {
  }

  @Override
  protected DeleteContextHolder defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected DeleteContextHolder newInstance() {
    return new DeleteContextHolder();
  }
}
