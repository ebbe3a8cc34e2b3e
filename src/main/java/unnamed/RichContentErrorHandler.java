/*
 * Error step for rich content loading. It logs the received Throwable through the view's logger as
 * a command execution error.
 */
package unnamed;

/** Handler for reporting error for rich content command. */
public final class RichContentErrorHandler implements ValueConsumer {
  public final EditTextView view;

  public RichContentErrorHandler(EditTextView view) {
    this.view = view;
  }

  @Override
  public void accept(Object error) {
    // A value that is not a Throwable throws ClassCastException.
    Throwable throwable = (Throwable) error;
    view.settings.logger().logException(
        LogType.LOG_TYPE_COMMAND_EXECUTION_ERROR,
        "Failed to handle rich content command.",
        throwable);
  }
}
