package unnamed;

/**
 * The response message of SharedNotificationRegistry's updates service call (its prototype), read for
 * its response context. Its field numbers appear nowhere in the tree, so its message info lists no
 * fields. Not on the wire (number unknown): context, the response context. It is a plain Java
 * field, not in the message info, that stays null, so readers fall back to
 * ResponseContext.DEFAULT_INSTANCE.
 */
public final class UpdatesContextHolder extends FieldlessMessage {
  public static final UpdatesContextHolder DEFAULT_INSTANCE;

  /** Not on the wire: number unknown. */
  public ResponseContext context;

  static {
    final UpdatesContextHolder defaultInstance = new UpdatesContextHolder();
    registerDefaultInstance(UpdatesContextHolder.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private UpdatesContextHolder() {
  }

  @Override
  protected UpdatesContextHolder defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected UpdatesContextHolder newInstance() {
    return new UpdatesContextHolder();
  }
}
