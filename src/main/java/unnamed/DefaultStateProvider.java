/*
 * Returns a new SessionState built with 0 on every get call.
 */
package unnamed;

public final class DefaultStateProvider implements Provider2 {
  @Override
  public final Object get() {
    return new SessionState(0);
  }
}
