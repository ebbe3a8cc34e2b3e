/*
 * Decides the SamplingFlags for image loading. It first builds a PerfSampler from a FlagBuffer and
 * two dependencies, then reads a second FlagBuffer. When that buffer has the checked key, a
 * LogSampler's decision for scenario 6 is used. Otherwise the PerfSampler samples at a rate read
 * from an experiment flag. Both delegating providers need delegates, or get throws
 * IllegalStateException.
 */
package unnamed;

import j$.util.Optional;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies unified image loading image sampling flag.
 */
public final class ImageSamplingFlagsProvider implements InjectProvider {
  private final InjectProvider flagValuesProvider;
  private final InjectProvider flagStoreDelegate;
  private final InjectProvider perfSamplerArgsProvider;
  private final InjectProvider appComponentsProvider;

  public ImageSamplingFlagsProvider(
      InjectProvider flagValuesProvider,
      InjectProvider perfSamplerArgs,
      InjectProvider flagStoreProvider,
      InjectProvider appComponentsSupplier
  ) {
    this.flagValuesProvider = flagValuesProvider;
    this.perfSamplerArgsProvider = perfSamplerArgs;
    this.flagStoreDelegate = flagStoreProvider;
    this.appComponentsProvider = appComponentsSupplier;
  }

  @Override
  public SamplingFlags get() {
    FlagValues flagValues = ((FlagValuesProvider) flagValuesProvider).get();
    PerfSamplerArgs perfSamplerArgs = (PerfSamplerArgs) perfSamplerArgsProvider;
    InjectProvider flagStoreProvider = ((DelegatingProvider) perfSamplerArgs.delegate).delegate;
    if (flagStoreProvider == null)
      throw new IllegalStateException();
    PerfSampler perfSampler =
        PerfSamplerFactory.create(
            (FlagBuffer) flagStoreProvider.get(), perfSamplerArgs.primaryDependency, perfSamplerArgs.secondaryDependency);
    Objects.requireNonNull(perfSampler);
    InjectProvider flagStoreProvider2 = ((DelegatingProvider) flagStoreDelegate).delegate;
    if (flagStoreProvider2 == null)
      throw new IllegalStateException();
    FlagBuffer flagStore = (FlagBuffer) flagStoreProvider2.get();
    InjectProvider appComponent = ((AppComponents2) appComponentsProvider).provider;
    LogSamplerProvider logSamplerProvider = new LogSamplerProvider(appComponent);
    double d = 0.0;
    SamplingFlags onlySamplingFlags = null;
    int l = StartupConstants.VALUE;
    if (flagStore.has(1073815294)) {
      // Each Optional step keeps emptiness, so a missing provider, a null LogSampler or a null
      // decision all end at SamplingFlags.of({0, 0}).
      Optional optional = Optional.ofNullable(logSamplerProvider.provider);
      if (true == optional.isPresent())
        optional = Optional.ofNullable((LogSampler) ((Provider) optional.get()).get());
      SamplingFlags flags = (SamplingFlags) (true == optional.isPresent()
          ? Optional.ofNullable(((LogSampler) optional.get()).getDecisionForScenario(6))
          : optional).orElse(SamplingFlags.of(new int[]{0, 0}));
      onlySamplingFlags = flags;
    } else {
      int endRange = flagValues.mode + 3;
      boolean startupFlagsStateValue;
      if (endRange >= 0
          && InitState.state.enabled == true) {
        startupFlagsStateValue = true;
      } else {
        startupFlagsStateValue = InitState.state.enabled;
      }
      // A missing snapshot, a missing flag or a flag whose valueCase isn't 4 leaves the rate d at
      // 0.0.
      ConfigSource flagSnapshot = flagValues.snapshot;
      if (flagSnapshot != null) {
        ExperimentConfig experimentConfig = flagSnapshot.getConfig().experimentConfig;
        // A null experiment config falls back to the default instance, so the flag map lookup
        // doesn't run on null.
        if (experimentConfig == null)
          experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        Objects.requireNonNull(experimentConfig);
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45688636L);
        if (flag == null)
          flag = null;
        // Value case 4 holds a double value.
        if (flag != null && flag.valueCase == 4) {
          d = (Double) flag.value;
        }
      }
      // The double rate is narrowed to float before sampling, so a rate of 0.25 is passed as
      // 0.25f.
      boolean shouldUnifiedImageLoadingSampling = perfSampler.isSampled((float) d, PerfFlag.UNIFIED_IMAGE_LOADING_SAMPLING);
      int[] samplingArgs = new int[2];
      boolean mayBeSampled = false;
      if (shouldUnifiedImageLoadingSampling)
        mayBeSampled = true;
      // Sampled gives {1, 0} and not sampled gives {0, 0}; on this branch the second entry is
      // always 0.
      samplingArgs[0] = (true == mayBeSampled ? 1 : 0);
      samplingArgs[1] = 0;
      onlySamplingFlags = SamplingFlags.of(samplingArgs);
    }
    Objects.requireNonNull(onlySamplingFlags);
    return onlySamplingFlags;
  }
}
