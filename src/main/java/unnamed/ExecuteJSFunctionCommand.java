package unnamed;

/**
 * The execute j s function command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class ExecuteJSFunctionCommand extends FieldlessMessage {
  public static final ExecuteJSFunctionCommand DEFAULT_INSTANCE;

  static {
    ExecuteJSFunctionCommand defaultInstance = new ExecuteJSFunctionCommand();
    registerDefaultInstance(ExecuteJSFunctionCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private ExecuteJSFunctionCommand() {
  }

  @Override
  protected ExecuteJSFunctionCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ExecuteJSFunctionCommand newInstance() {
    return new ExecuteJSFunctionCommand();
  }
}
