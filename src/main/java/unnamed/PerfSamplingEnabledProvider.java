/*
 * Decides whether performance sampling is on and returns a Boolean. If an experiment flag in the
 * config snapshot is a true boolean, the answer is true at once. Otherwise a disabled permission
 * state gives false. An enabled one builds a PerfSampler from the element provider's FlagSet and
 * parameters, then asks whether the permission set is sampled for ELEMENT_PERF_SAMPLING.
 */
package unnamed;

import javax.inject.Provider;

public final class PerfSamplingEnabledProvider implements Provider2 {
  private final InjectProvider permissionProvider;
  private final InjectProvider elementProvider;
  private final InjectProvider stateProvider;
  private final InjectProvider configProvider;

  public PerfSamplingEnabledProvider(InjectProvider permissionProvider, InjectProvider elementProvider,
      InjectProvider stateProvider, InjectProvider configProvider) {
    this.permissionProvider = permissionProvider;
    this.elementProvider = elementProvider;
    this.stateProvider = stateProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    FlagValues flagValues = ((FlagValuesProvider2)configProvider).get();
    if (flagValues.primaryOffset + 144 >= 0) {
      boolean loaded = Flags.state.loaded;
    }
    boolean loaded = Flags.state.loaded;
    ConfigSource snapshot = flagValues.snapshot;
    if (snapshot != null) {
      ExperimentConfig config = snapshot.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }
      ExperimentFlag flag = (ExperimentFlag) config.flags.get(45715290L);
      // Only type 1 is read as a boolean. A false, missing or differently typed flag falls through
      // to the permission check rather than returning false.
      if (flag != null && flag.type == 1 && (boolean) flag.value) {
        return true;
      }
    }
    Provider permissionProvider = this.permissionProvider;
    InjectProvider stateProvider = this.stateProvider;
    Provider elementProvider = this.elementProvider;
    AppContext appContext = ((ContextHolder)stateProvider).context;
    if (((PermissionState) ((PermissionHolder) permissionProvider.get()).getState()).enabled) {
      PerfSamplingParams params = (PerfSamplingParams) elementProvider;
      InjectProvider delegate = ((DelegatingProvider)params.delegateHolder).delegate;
      // An unset delegate throws IllegalStateException, so the sampler is never built without its
      // FlagSet.
      if (delegate == null) {
        throw new IllegalStateException();
      }
      FlagSet flagSet = (FlagSet) delegate.get();
      // The sampler is created anew on each get, from the FlagSet and the two parameters carried
      // by elementProvider.
      PerfSampler sampler = PerfSamplers.create(flagSet, params.value1, params.value2);
      return sampler.isSampled(((PermissionState) ((PermissionHolder) permissionProvider.get()).getState()).permissionSet, ElementFlag.ELEMENT_PERF_SAMPLING);
    }
    return false;
  }
}
