/*
 * Value object wrapping an immutable map of steps, exposed through getProvider. Equality accepts
 * any AbstractStreamSource whose getProvider map equals this one, so it can compare equal to other
 * subclasses. hashCode and toString derive only from the map.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class FlowControllerState extends AbstractStreamSource {
  public final ImmutableMap steps;

  public FlowControllerState(ImmutableMap steps) {
    this.steps = steps;
  }

  @Override
  public final ImmutableMap getProvider() {
    return steps;
  }

  @Override
  public final boolean equals(Object o) {
    Object self = this;
    boolean v3;
    if (o == self) {
      v3 = true;
    }
    else {
      // Comparison goes through getProvider rather than a field, so it works for any subclass.
      if (o instanceof AbstractStreamSource) {
        AbstractStreamSource result = (AbstractStreamSource) o;
        ImmutableMap provider = result.getProvider();
        ImmutableMap v1 = this.steps;
        v3 = v1.equals(provider);
      }
      else {
        v3 = false;
      }
    }
    return v3;
  }

  @Override
  public final int hashCode() {
    ImmutableMap v2 = this.steps;
    // An empty map hashes to 0 by the Map contract, so an empty state hashes to 1000003 ^ 0 =
    // 1000003.
    int v4 = v2.hashCode();
    // The hash covers steps.entrySet() XORed with 1000003.
    return 1000003 ^ v4;
  }

  @Override
  public final String toString() {
    ImmutableMap v2 = this.steps;
    String v3 = v2.toString();
    return "FlowControllerState{steps=" + v3 + "}";
  }
}
