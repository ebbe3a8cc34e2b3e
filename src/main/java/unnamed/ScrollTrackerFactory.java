/*
 * Decides on each get, returning a boxed Boolean, whether scroll tracking is sampled, using a
 * newly built PerfSampler and the client config's scroll sampling rate.
 */
package unnamed;

public final class ScrollTrackerFactory implements Provider2 {

  private final InjectProvider configHolder;
  private final InjectProvider snapshotProvider;

  public ScrollTrackerFactory(InjectProvider configHolder, InjectProvider snapshotProvider) {
    this.configHolder = configHolder;
    this.snapshotProvider = snapshotProvider;
  }

  @Override
  public final Object get() {
    PerfSamplerProvider factory = (PerfSamplerProvider) configHolder;
    InjectProvider storeSource = ((DelegatingProvider) factory.storeProvider).delegate;
    // Both the store provider and the snapshot provider need a delegate set, or an
    // IllegalStateException is thrown.
    if (storeSource == null) throw new IllegalStateException();
    PerfSampler sampler = PerfSamplers.create((SamplingStore) storeSource.get(), factory.params, factory.options);
    sampler.getClass();
    InjectProvider snapshotProvider1 = ((DelegatingProvider) snapshotProvider).delegate;
    if (snapshotProvider1 == null) throw new IllegalStateException();
    ConfigSource snapshot = (ConfigSource) snapshotProvider1.get();
    ClientConfig clientConfig = snapshot.getConfig();
    float sampleRate = 0.0F;
    // The rate stays 0 unless bit 4096 marks playerConfig as present; a null playerConfig falls
    // back to the default instance.
    if ((clientConfig.bitField & 4096) != 0) {
      PlayerConfigRoot playerConfig = clientConfig.playerConfig;
      if (playerConfig == null) playerConfig = PlayerConfigRoot.defaultInstance;
      sampleRate = playerConfig.scrollSamplingRate;
    }
    return sampler.shouldSample(sampleRate, SamplingType.SCROLL_TRACKER_SAMPLING);
  }
}
