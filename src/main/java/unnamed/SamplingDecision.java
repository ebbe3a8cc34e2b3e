/*
 * Abstract StatsProvider whose subclasses supply rate limit, ratio, optional dynamic value and
 * state. Enablement is derived from the state alone, and onReset ignores resets.
 */
package unnamed;

import com.google.common.base.Optional;

public abstract class SamplingDecision implements StatsProvider {

  /** Returns {@code true} when the state is 3. */
  @Override
  public final boolean isEnabled() {
    return getState() == 3;
  }

  @Override
  public final void onReset() {}

  @Override
  public abstract int getRateLimitPerSecond();

  public abstract float getRatio();

  public abstract Optional getDynamicValue();

  public abstract int getState();
}
