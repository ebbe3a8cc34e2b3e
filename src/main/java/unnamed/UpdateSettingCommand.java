package unnamed;

/**
 * The update setting command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class UpdateSettingCommand extends FieldlessMessage {
  public static final UpdateSettingCommand DEFAULT_INSTANCE;

  static {
    UpdateSettingCommand defaultInstance = new UpdateSettingCommand();
    registerDefaultInstance(UpdateSettingCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private UpdateSettingCommand() {
  }

  @Override
  protected UpdateSettingCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected UpdateSettingCommand newInstance() {
    return new UpdateSettingCommand();
  }
}
