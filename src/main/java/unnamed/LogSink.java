package unnamed;

/**
 * Receives tagged log messages.
 */
public interface LogSink {

  /**
   * Records message under tag; the implementations shown add a time prefix.
   */
  void log(String tag, String message);
}
