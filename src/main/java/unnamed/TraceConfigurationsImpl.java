/*
 * Immutable TraceConfigurations holding an enablement code, a rate limit and a dynamic sampler.
 * Equality and hashing cover those three fields plus two constant terms. toString reports the two
 * hook settings as false.
 */
package unnamed;

public final class TraceConfigurationsImpl extends TraceConfigurations {
  private final int enablement;
  private final int rateLimitPerSecond;
  private final DynamicSampler dynamicSampler;

  public TraceConfigurationsImpl(int enablement, int rateLimitPerSecond, DynamicSampler dynamicSampler) {
    this.enablement = enablement;
    this.rateLimitPerSecond = rateLimitPerSecond;
    this.dynamicSampler = dynamicSampler;
  }

  @Override
  public final int getRateLimitPerSecond() {
    return rateLimitPerSecond;
  }

  @Override
  public final int getEnablement() {
    return enablement;
  }

  @Override
  public final DynamicSampler getDynamicSampler() {
    return dynamicSampler;
  }

  @Override
  public final boolean equals(Object o) {
    boolean equal = true;
    if (o != this) {
      if (o instanceof TraceConfigurations) {
        TraceConfigurations other = (TraceConfigurations) o;
        // A null dynamicSampler makes this comparison throw NullPointerException. DynamicSampler
        // declares no equals, so matching requires the same instance.
        if (enablement == other.getEnablement()
            && rateLimitPerSecond == other.getRateLimitPerSecond()
            && dynamicSampler.equals(other.getDynamicSampler())) {
          // On a match the other object's two hooks run before true is returned. For this class
          // both hooks are empty.
          other.recordTimerDuration();
          other.sendEmptyTraces();
          return equal;
        }
      }
      equal = false;
    }
    return equal;
  }

  @Override
  public final void recordTimerDuration() {}

  @Override
  public final void sendEmptyTraces() {}

  @Override
  public final int hashCode() {
    // Multiplies by 1000003 (0xf4243) and XORs in each field in order. The two trailing 0x4d5
    // (1237) terms are constant, so they change every hash in the same way.
    return ((((enablement ^ 0xf4243) * 1000003 ^ rateLimitPerSecond) * 1000003
                    ^ dynamicSampler.hashCode())
                * 1000003
            ^ 0x4d5)
            * 1000003
        ^ 0x4d5;
  }

  @Override
  public final String toString() {
    // Every code except 2, including 3 and 0, prints as EXPLICITLY_ENABLED.
    return "TraceConfigurations{enablement="
        + (enablement != 2 ? "EXPLICITLY_ENABLED" : "EXPLICITLY_DISABLED")
        + ", rateLimitPerSecond=" + rateLimitPerSecond
        + ", dynamicSampler=" + dynamicSampler.toString()
        + ", recordTimerDuration=false, sendEmptyTraces=false}";
  }
}
