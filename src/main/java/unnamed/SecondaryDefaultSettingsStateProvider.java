/*
 * Supplies a new bwjr on every get call.
 */
package unnamed;

public final class SecondaryDefaultSettingsStateProvider implements Provider2 {
  @Override
  public Object get() {
    return new bwjr();
  }
}
