/*
 * Provider whose get method returns null each time.
 */
package unnamed;

import javax.inject.Provider;

public final class NullObjectProvider implements Provider {
  @Override
  public final Object get() {
    return null;
  }
}
