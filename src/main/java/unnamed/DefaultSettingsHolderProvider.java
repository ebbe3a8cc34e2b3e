/*
 * Each get builds a new DefaultSettingsHolder, so callers share none.
 */
package unnamed;

public final class DefaultSettingsHolderProvider implements Provider2 {
  @Override
  public Object get() {
    return new DefaultSettingsHolder();
  }
}
