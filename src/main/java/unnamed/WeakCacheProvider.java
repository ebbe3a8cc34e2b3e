/*
 * Builds a background component cache chosen by experiment flags, and each get returns a new
 * instance. Flag 45796225 returns a disabled cache at once. Otherwise flag 45782790 selects a
 * weight-bounded EstimatingCache sized by flag 45782791, and when that flag is off a BoundedCache
 * sized by flag 45782789 is used. The chosen cache goes into a fresh ReferenceTracker as a weak
 * reference. When the flag buffer passes its range check, a MemoryPressureListener is registered
 * for the moderate and critical background levels.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.Set;

/**
 * Provides a background component cache chosen by experiment flags. Every created cache is
 * registered with a reference tracker through a weak reference.
 */
public final class WeakCacheProvider implements Provider2 {

  private final InjectProvider playerProvider;
  private final InjectProvider cacheHolderProvider;
  private final InjectProvider serviceHolderProvider;
  private final InjectProvider cacheComponentsProvider;

  public WeakCacheProvider(InjectProvider playerProvider,
                           InjectProvider cacheHolderProvider,
                           InjectProvider serviceHolderProvider,
                           InjectProvider cacheComponentsProvider) {
    this.playerProvider = playerProvider;
    this.cacheHolderProvider = cacheHolderProvider;
    this.serviceHolderProvider = serviceHolderProvider;
    this.cacheComponentsProvider = cacheComponentsProvider;
  }

  @Override
  public final Object get() {
    FlagValues flagValues = ((Android_Background_2009Factory) playerProvider).get();
    // A delegating provider with no delegate throws IllegalStateException before any flag is read.
    InjectProvider delegatedProvider = ((DelegatingProvider) cacheHolderProvider).delegate;
    if (delegatedProvider == null) {
      throw new IllegalStateException();
    }
    FlagBuffer flagBuffer = (FlagBuffer) delegatedProvider.get();
    InjectProvider provider3 = serviceHolderProvider;
    ProviderFactories providerFactories = (ProviderFactories) cacheComponentsProvider;
    ChannelState channelState = ((ChannelFactoryHolder) providerFactories.configFactory).get();
    InjectProvider providerFactory = providerFactories.providerFactory;
    // A new tracker is built on every call from the channel state and the provider factory of the
    // cache components provider.
    ReferenceTracker referenceTracker = new ReferenceTracker(channelState, providerFactory);
    int offset = flagValues.startOffset;
    if (offset + 15 >= 0) {
      boolean loaded = Flags.state.loaded;
    }
    FlagLoadState registryState = Flags.state;
    boolean stateLoaded = registryState.loaded;
    ConfigSource snapshot = flagValues.snapshot;
    ExperimentFlag sizeFlag = null;
    if (snapshot != null) {
      ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
      if (experiments == null) {
        experiments = ExperimentConfig.DEFAULT_INSTANCE;
      }
      experiments.getClass();
      ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45796225L);
      if (flag == null) {
        flag = null;
      }
      // Returning here skips both the reference tracking and the memory pressure listener below.
      if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
        return new DisabledBackgroundComponentCache();
      }
    }
    offset += 10;
    if (offset >= 0) {
      boolean loaded = registryState.loaded;
    }
    boolean weightedLoaded = registryState.loaded;
    long configuredSize = 0L;
    Object cache;
    selectCache: {
      if (snapshot != null) {
        ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
        if (experiments == null) {
          experiments = ExperimentConfig.DEFAULT_INSTANCE;
        }
        experiments.getClass();
        ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45782790L);
        if (flag == null) {
          flag = null;
        }
        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
          if (flagValues.midOffset + 2 >= 0) {
            boolean loaded = registryState.loaded;
          }
          boolean weightLoaded = registryState.loaded;
          ExperimentConfig weightExperiments = snapshot.getConfig().experimentConfig;
          if (weightExperiments == null) {
            weightExperiments = ExperimentConfig.DEFAULT_INSTANCE;
          }
          weightExperiments.getClass();
          ExperimentFlag weightFlag = (ExperimentFlag) weightExperiments.flags.get(45782791L);
          // sizeFlag is still null at this point, so it takes the weight flag only when one
          // exists.
          if (weightFlag != null) {
            sizeFlag = weightFlag;
          }
          // valueCase 2 marks a long value, which is narrowed to int before the check below. For
          // example, a missing flag leaves configuredSize at 0, so maxWeight becomes 1000, while a
          // value of 250 gives 250. A long above Integer.MAX_VALUE wraps on narrowing, and a
          // wrapped result of zero or less falls back to the default.
          int size = (int) (sizeFlag != null && sizeFlag.valueCase == 2 ? ((Long) sizeFlag.value).longValue() : configuredSize);
          // A configured size of zero or less falls back to the default.
          int maxWeight = size <= 0 ? 1000 : size;
          WeightEstimator weightEstimator = new WeightEstimator();
          EstimatingCache weightedCache = new EstimatingCache(maxWeight, weightEstimator);
          Set references = referenceTracker.references;
          ReferenceQueue referenceQueue = referenceTracker.referenceQueue;
          // The reference is put on the tracker's queue once the cache has been collected, while
          // the set keeps the reference object itself.
          references.add(new WeakReference<>(weightedCache, referenceQueue));
          cache = weightedCache;
          break selectCache;
        }
      }
      if (flagValues.midOffset + 1 >= 0) {
        boolean loaded = registryState.loaded;
      }
      boolean sizeLoaded = registryState.loaded;
      if (snapshot != null) {
        ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
        if (experiments == null) {
          experiments = ExperimentConfig.DEFAULT_INSTANCE;
        }
        experiments.getClass();
        ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45782789L);
        if (flag != null) {
          sizeFlag = flag;
        }
        // Only a long-valued flag overrides configuredSize. A boolean or absent flag, or no
        // snapshot, keeps it at 0, so maxSize becomes 20, while a value of 50 gives a BoundedCache
        // of 50.
        if (sizeFlag != null && sizeFlag.valueCase == 2) {
          configuredSize = (Long) sizeFlag.value;
        }
      }
      int size = (int) configuredSize;
      // A configured size of zero or less falls back to the default.
      int maxSize = size <= 0 ? 20 : size;
      cache = new BoundedCache(maxSize);
      Set references = referenceTracker.references;
      ReferenceQueue referenceQueue = referenceTracker.referenceQueue;
      references.add(new WeakReference<>(cache, referenceQueue));
    }
    // A null flag buffer or a failed range check skips the listener. A null object from the
    // service provider makes requireNonNull throw NullPointerException.
    if (flagBuffer != null) {
      if (flagBuffer.isInRange(1074420144, 64)) {
        Object object = ((WrappedProvider) provider3).provider.get();
        ((EventRegistry) new RegistryHolder(Objects.requireNonNull(object)).registry)
            .addListener(new MemoryPressureListener(), BackgroundLevel.BACKGROUND_MODERATE, BackgroundLevel.BACKGROUND_CRITICAL);
      }
    }
    // At this point cache is either the EstimatingCache or the BoundedCache, and both have already
    // been added to the tracker.
    return cache;
  }
}
