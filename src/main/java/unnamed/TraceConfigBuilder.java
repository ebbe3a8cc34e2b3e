/*
 * Mutable trace-configuration fields: rate limit, a flag byte, an enablement code and a dynamic
 * sampler.
 */
package unnamed;

public final class TraceConfigBuilder extends TraceConfigBuilderBase {
  public int rateLimitPerSecond;
  public byte setFlags;
  public int enablement;
  public DynamicSampler dynamicSampler;
}
