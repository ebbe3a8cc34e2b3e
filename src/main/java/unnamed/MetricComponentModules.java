package unnamed;

/**
 * Holds the five providers a MetricComponentFactory is built from, and builds a new factory from
 * them on each get() (the providers that inline this pass them in recorder, config, sampler,
 * limiter, shutdown order).
 */
public final class MetricComponentModules implements Provider2 {
  public final InjectProvider recorderProvider;
  public final InjectProvider configProvider;
  public final InjectProvider samplerProvider;
  public final InjectProvider limiterProvider;
  public final InjectProvider shutdownProvider;

  public MetricComponentModules(
      InjectProvider recorderProvider,
      InjectProvider configProvider,
      InjectProvider samplerProvider,
      InjectProvider limiterProvider,
      InjectProvider shutdownProvider) {
    this.recorderProvider = recorderProvider;
    this.configProvider = configProvider;
    this.samplerProvider = samplerProvider;
    this.limiterProvider = limiterProvider;
    this.shutdownProvider = shutdownProvider;
  }

  @Override
  public final Object get() {
    return new MetricComponentFactory(
        recorderProvider, configProvider, samplerProvider, limiterProvider, shutdownProvider);
  }
}
