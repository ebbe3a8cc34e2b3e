/*
 * Builds the performance tracker for a session, or returns ElementsViewController.NONE when the
 * enabled provider gives false. Experiment flags are read from two FlagValues snapshots with one
 * pattern: use the experiment config or its default, look up a flag id, and accept the value only
 * when its value case matches, 1 for booleans and 2 for the long. The player, renderer, executor
 * and options providers are wrapped in Lazy.
 */
package unnamed;

import java.util.concurrent.Executor;
import dagger.Lazy;

public final class SessionControllerProvider implements Provider2 {
  private final InjectProvider enabledProvider;
  private final InjectProvider sessionProvider;
  private final InjectProvider playerProvider;
  private final InjectProvider rendererProvider;
  private final InjectProvider executorProvider;
  private final InjectProvider sourceProvider;
  private final InjectProvider stateProvider;
  private final InjectProvider trackerProvider;

  public SessionControllerProvider(InjectProvider enabledProvider, InjectProvider sessionProvider,
      InjectProvider playerProvider, InjectProvider rendererProvider, InjectProvider executorProvider,
      InjectProvider sourceProvider, InjectProvider stateProvider, InjectProvider trackerProvider) {
    this.enabledProvider = enabledProvider;
    this.sessionProvider = sessionProvider;
    this.playerProvider = playerProvider;
    this.rendererProvider = rendererProvider;
    this.executorProvider = executorProvider;
    this.sourceProvider = sourceProvider;
    this.stateProvider = stateProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public final Object get() {
    // Unboxing throws NullPointerException if the provider yields null.
    boolean booleanValue = (Boolean) enabledProvider.get();
    SessionState sessionState = (SessionState) sessionProvider.get();
    // trackerProvider must be an OptionsHolder. Its inner provider reaches the
    // ResolutionOptionsFetcher only through a Lazy.
    InjectProvider optionsProvider = ((OptionsHolder)trackerProvider).provider;
    Lazy vptLazy = ScopedProvider.lazy(playerProvider);
    Lazy spanFilterLazy = ScopedProvider.lazy(rendererProvider);
    Lazy executorLazy = ScopedProvider.lazy(executorProvider);
    FlagValues flagValues = ((FlagValuesProvider) sourceProvider).get();
    FlagValues flagValues2 = ((FlagValuesProvider2)stateProvider).get();
    Lazy optionsLazy = ScopedProvider.lazy(optionsProvider);
    // The fetcher is built on every call but is handed to the tracker only when
    // forceFragmentsIntegrity is true. Otherwise null is passed.
    ResolutionOptionsFetcher resolutionOptionsFetcher = new ResolutionOptionsFetcher(optionsLazy);
    int offset = flagValues.primaryOffset;
    if (offset + 176 >= 0) {
      boolean loaded = Flags.state.loaded;
    }
    boolean loaded = Flags.state.loaded;
    ConfigSource snapshot = flagValues.snapshot;
    if (snapshot != null) {
      ExperimentConfig config = snapshot.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) config.flags.get(45622447L);
      if (flag != null && flag.valueCase == 1) {
        boolean result = (boolean) flag.value;
      }
    }
    if (offset + 193 >= 0) {
      boolean loaded2 = Flags.state.loaded;
    }
    boolean loaded2 = Flags.state.loaded;
    if (snapshot != null) {
      ExperimentConfig config = snapshot.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) config.flags.get(45634321L);
      if (flag != null && flag.valueCase == 1) {
        boolean result = (boolean) flag.value;
      }
    }
    if (flagValues2.secondaryOffset + 17 >= 0) {
      boolean loaded3 = Flags.state.loaded;
    }
    boolean loaded3 = Flags.state.loaded;
    ConfigSource snapshot2 = flagValues2.snapshot;
    // longFlag stays 0 when the second snapshot is absent or the flag is not value case 2.
    long longFlag = 0L;
    if (snapshot2 != null) {
      ExperimentConfig config = snapshot2.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) config.flags.get(45653760L);
      if (flag != null && flag.valueCase == 2) {
        longFlag = (long) flag.value;
      }
    }
    offset += 235;
    if (offset >= 0) {
      boolean loaded4 = Flags.state.loaded;
    }
    boolean loaded4 = Flags.state.loaded;
    // perfSamplingFlag comes from the first snapshot and defaults to false when the flag is absent
    // or not a boolean.
    boolean perfSamplingFlag = false;
    if (snapshot != null) {
      ExperimentConfig config = snapshot.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) config.flags.get(45664185L);
      if (flag != null && flag.valueCase == 1) {
        perfSamplingFlag = (boolean) flag.value;
      }
    }
    if (flagValues2.primaryOffset + 144 >= 0) {
      boolean loaded5 = Flags.state.loaded;
    }
    boolean loaded5 = Flags.state.loaded;
    // forceFragmentsIntegrity comes from the second snapshot and defaults to false.
    boolean forceFragmentsIntegrity = false;
    if (snapshot2 != null) {
      ExperimentConfig config = snapshot2.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      // PerfSamplingEnabledProvider reads this same flag id. Here a true value also decides
      // whether the tracker gets the resolution options fetcher.
      ExperimentFlag flag = (ExperimentFlag) config.flags.get(45715290L);
      if (flag != null && flag.valueCase == 1) {
        forceFragmentsIntegrity = (boolean) flag.value;
      }
    }
    // Only this branch calls get on the player, executor and span filter lazies, so a disabled
    // call leaves them unresolved.
    if (booleanValue) {
      return new PerformanceTracker(sessionState, (VptHandle)vptLazy.get(), (Executor)executorLazy.get(), (SpanFilter)spanFilterLazy.get(), longFlag, perfSamplingFlag, forceFragmentsIntegrity, forceFragmentsIntegrity ? resolutionOptionsFetcher : null);
    } else {
      return ElementsViewController.NONE;
    }
  }
}
