/*
 * Keeps the incoming Optional only when it holds a BellFollowKey whose follow state is 4; an empty
 * input or any other state yields the fallback Optional given at construction.
 */
package unnamed;

import j$.util.Optional;

import java.util.function.Function;

public final class FallbackOptionalFunction implements Function {
  public final Optional fallback;

  public FallbackOptionalFunction(Optional optional) {
    this.fallback = optional;
  }

  @Override
  public final Object apply(Object obj) {
    Optional optional = (Optional) obj;
    // The cast to BellFollowKey runs only after isPresent() succeeds, so an empty input never
    // reaches it.
    return (optional.isPresent() && ((BellFollowKey) optional.get()).getFollowState() == 4) ? optional : this.fallback;
  }
}
