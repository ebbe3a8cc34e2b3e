/*
 * Declares one abstract method returning an ImmutableMap from each subclass.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public abstract class AbstractStreamSource {
  public abstract ImmutableMap getProvider();
}
