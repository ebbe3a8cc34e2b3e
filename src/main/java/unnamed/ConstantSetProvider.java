/*
 * javax.inject Provider that returns the same Set passed to its constructor from every get() call.
 */
package unnamed;

import java.util.Set;

import javax.inject.Provider;

public final class ConstantSetProvider implements Provider {
  public final Set values;

  public ConstantSetProvider(Set values) {
    this.values = values;
  }

  @Override
  public final Object get() {
    return values;
  }
}
