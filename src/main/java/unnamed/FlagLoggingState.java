package unnamed;

/**
 * Whether flag reads are logged; read before each flag read.
 */
public final class FlagLoggingState {
  public volatile boolean enabled;
}
