/*
 * Its get() builds a new, empty AdTriggerRegistry on every call.
 */
package unnamed;

public final class AdTriggerRegistryProvider implements Provider2 {
  @Override
  public Object get() {
    return new AdTriggerRegistry();
  }
}
