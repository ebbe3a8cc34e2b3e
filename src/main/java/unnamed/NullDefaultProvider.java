/*
 * Provider that returns null from every get call.
 */
package unnamed;

import javax.inject.Provider;

public final class NullDefaultProvider implements Provider {
  @Override
  public final Object get() {
    return null;
  }
}
