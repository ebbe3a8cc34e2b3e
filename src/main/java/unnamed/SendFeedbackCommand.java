package unnamed;

/**
 * The send feedback command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class SendFeedbackCommand extends FieldlessMessage {
  public static final SendFeedbackCommand DEFAULT_INSTANCE;

  static {
    SendFeedbackCommand defaultInstance = new SendFeedbackCommand();
    registerDefaultInstance(SendFeedbackCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private SendFeedbackCommand() {
  }

  @Override
  protected SendFeedbackCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected SendFeedbackCommand newInstance() {
    return new SendFeedbackCommand();
  }
}
