package unnamed;

/**
 * Runs a command on behalf of a view (the toast's action button hands its command here).
 */
public interface EventLoggerWrapper {
  void execute(Command command);
}
