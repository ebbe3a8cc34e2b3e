package unnamed;

/**
 * The sign in command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class SignInCommand extends FieldlessMessage {
  public static final SignInCommand DEFAULT_INSTANCE;

  static {
    SignInCommand defaultInstance = new SignInCommand();
    registerDefaultInstance(SignInCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private SignInCommand() {
  }

  @Override
  protected SignInCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected SignInCommand newInstance() {
    return new SignInCommand();
  }
}
