/*
 * Provider that returns a new NoopSettings on every get call.
 */
package unnamed;

public final class NoOpSettingsFactory implements Provider2 {
  @Override
  public Object get() {
    return new NoopSettings(0);
  }
}
