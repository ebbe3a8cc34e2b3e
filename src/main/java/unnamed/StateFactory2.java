/*
 * Provider that creates a new LoggingState on every get call.
 */
package unnamed;

public final class StateFactory2 implements Provider2 {
  @Override
  public final LoggingState get() {
    return new LoggingState();
  }
}
