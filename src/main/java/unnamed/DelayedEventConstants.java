/*
 * Defines ZERO as 0; its static initializer also reads LONG_TIMEOUT, which initializes
 * DelayedEventEnvironment.
 */
package unnamed;

public final class DelayedEventConstants {
  public static final int ZERO;

  static {
    ZERO = 0;
    long timeout = DelayedEventEnvironment.LONG_TIMEOUT;
  }
}
