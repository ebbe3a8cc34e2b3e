/*
 * Abstract StatsProvider for trace settings. It is enabled only for enablement code 3, and resets
 * are ignored. Subclasses supply the values and the two hooks.
 */
package unnamed;

public abstract class TraceConfigurations implements StatsProvider {

  /** Returns {@code true} when the enablement is 3. */
  @Override
  public final boolean isEnabled() {
    return getEnablement() == 3;
  }

  @Override
  public final void onReset() {
  }

  @Override
  public abstract int getRateLimitPerSecond();

  public abstract int getEnablement();

  public abstract DynamicSampler getDynamicSampler();

  public abstract void recordTimerDuration();

  public abstract void sendEmptyTraces();
}
