/*
 * Exposes one experiment flag as a boxed Boolean. get takes the current FlagValues from its
 * FlagValuesProvider and, when a config snapshot exists, looks up the ExperimentFlag stored under
 * a fixed Long id in the experiment map. The answer is that entry's boolean only when the entry
 * exists with valueCase 1; every other case returns false.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;

public final class AltExperimentFlagProvider implements Provider2 {
  private final InjectProvider sourceProvider;

  public AltExperimentFlagProvider(InjectProvider sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    // sourceProvider must be a FlagValuesProvider, or this cast throws ClassCastException.
    FlagValuesProvider flagProvider = (FlagValuesProvider) this.sourceProvider;
    FlagValues flagValues = flagProvider.get();
    int version = ThemeSupport.VERSION;
    if(flagValues.startOffset + 61 >= 0) {
      boolean flagBoolConstant = Flags.state.loaded;
    }
    // Currently unused
    boolean flagBoolConstant = Flags.state.loaded;
    ConfigSource flagSnapshot = flagValues.snapshot;
    boolean flagBaseValue = false;
    if (flagSnapshot != null) {
      ClientConfig flagValuesConfig = flagSnapshot.getConfig();
      ExperimentConfig flags = flagValuesConfig.experimentConfig;
      // A config with no experiment section uses the default instance, so the map lookup still
      // runs instead of failing on null.
      if(flags == null) {
        flags = ExperimentConfig.DEFAULT_INSTANCE;
      }
      flags.getClass();
      MapFieldLite experimentStore = flags.flags;
      Long altMendetaBindingErrorStartApp0Enabled = 45385101L;
      ExperimentFlag altMendetaBindingErrorStartApp0EnabledFlag = (ExperimentFlag) experimentStore.get(altMendetaBindingErrorStartApp0Enabled);
      if(altMendetaBindingErrorStartApp0EnabledFlag == null) {
        altMendetaBindingErrorStartApp0EnabledFlag = null;
      }
      if (altMendetaBindingErrorStartApp0EnabledFlag != null) {
        if (altMendetaBindingErrorStartApp0EnabledFlag.valueCase == 1) {
          flagBaseValue = ((Boolean) altMendetaBindingErrorStartApp0EnabledFlag.value).booleanValue();
        }
      }
    }
    return Boolean.valueOf(flagBaseValue);
  }
}
