package unnamed;

public final class LoggingState {

  /**
   * The logger is shared by all instances; defaultValue is read from qeh.a at construction.
   */
  public static final batd logger = batd.c();
  public final qeh defaultValue = qeh.a;

  public LoggingState() {
  }
}
