/*
 * Every get call returns the same shared, immutable empty set from Collections.
 */
package unnamed;

import java.util.Collections;

import javax.inject.Provider;

// Provides an empty set.
public final class EmptySetProvider implements Provider {
  @Override
  public final Object get() {
    return Collections.EMPTY_SET;
  }
}
