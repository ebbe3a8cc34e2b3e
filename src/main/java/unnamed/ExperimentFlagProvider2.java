/*
 * Reads a single boolean experiment from the FlagValues its provider yields and returns it boxed.
 * The path runs from FlagValues to the config snapshot to its ExperimentConfig map keyed by Long
 * id; a default ExperimentConfig stands in when the config has none. Any break in that path, or an
 * entry that does not carry valueCase 1, leaves the result false.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;

public final class ExperimentFlagProvider2 implements Provider2 {
  private final InjectProvider sourceProvider;

  public ExperimentFlagProvider2(InjectProvider sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    // Casting the field fixes the injected type: anything other than a FlagValuesProvider fails
    // here.
    FlagValuesProvider flagProvider = (FlagValuesProvider) this.sourceProvider;
    FlagValues flagValues = flagProvider.get();
    int version = ThemeSupport.VERSION;
    if(flagValues.startOffset + 108 >= 0) {
      boolean flagBoolConstant = Flags.state.loaded;
    }
    // Currently unused
    boolean flagBoolConstant = Flags.state.loaded;
    ConfigSource flagSnapshot = flagValues.snapshot;
    boolean flagBaseValue = false;
    // Example: a null snapshot gives false without touching the config at all.
    if (flagSnapshot != null) {
      ClientConfig flagValuesConfig = flagSnapshot.getConfig();
      ExperimentConfig flags = flagValuesConfig.experimentConfig;
      if(flags == null) {
        flags = ExperimentConfig.DEFAULT_INSTANCE;
      }
      flags.getClass();
      MapFieldLite experimentStore = flags.flags;
      Long playerframeworkJavaYoutubeFrameworkApknativeNoncrashingSyncExperiments = 45415695L;
      ExperimentFlag playerframeworkJavaYoutubeFrameworkApknativeNoncrashingSyncExperimentsFlag = (ExperimentFlag) experimentStore.get(playerframeworkJavaYoutubeFrameworkApknativeNoncrashingSyncExperiments);
      if(playerframeworkJavaYoutubeFrameworkApknativeNoncrashingSyncExperimentsFlag == null) {
        playerframeworkJavaYoutubeFrameworkApknativeNoncrashingSyncExperimentsFlag = null;
      }
      if (playerframeworkJavaYoutubeFrameworkApknativeNoncrashingSyncExperimentsFlag != null) {
        // An entry with valueCase other than 1 is ignored rather than cast.
        if (playerframeworkJavaYoutubeFrameworkApknativeNoncrashingSyncExperimentsFlag.valueCase == 1) {
          flagBaseValue = ((Boolean) playerframeworkJavaYoutubeFrameworkApknativeNoncrashingSyncExperimentsFlag.value).booleanValue();
        }
      }
    }
    return Boolean.valueOf(flagBaseValue);
  }
}
