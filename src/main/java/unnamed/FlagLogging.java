package unnamed;

/**
 * Holds the flag-logging state that flag readers consult.
 */
public final class FlagLogging {
  public static final FlagLoggingState state = new FlagLoggingState();

  private FlagLogging() {
  }
}
