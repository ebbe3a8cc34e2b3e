/*
 * Mutable sampling settings: a rate limit, a ratio, a flag byte, a state, and an optional dynamic
 * value that starts absent.
 */
package unnamed;

import com.google.common.base.Optional;

public final class SamplingConfig extends SamplingConfigBase {
  public int rateLimitPerSecond;
  public float ratio;
  public byte flags;
  public int state;
  public Optional dynamicValue = Optional.absent();
}
