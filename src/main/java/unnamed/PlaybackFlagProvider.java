/*
 * Returns, as a Boolean, one experiment flag from the current FlagValues snapshot. The flag is the
 * entry keyed by the Long id below; it counts only if present with valueCase 1, and in every other
 * case, including a missing snapshot, get returns false.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;

public final class PlaybackFlagProvider implements Provider2 {
  private final InjectProvider sourceProvider;

  public PlaybackFlagProvider(InjectProvider sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    // The injected source must be a FlagValuesProvider; its get runs anew on each get here.
    FlagValuesProvider flagProvider = (FlagValuesProvider) this.sourceProvider;
    FlagValues flagValues = flagProvider.get();
    int version = ThemeSupport.VERSION;
    if(flagValues.startOffset + 78 >= 0) {
      boolean flagBoolConstant = Flags.state.loaded;
    }
    boolean flagBoolConstant = Flags.state.loaded;
    ConfigSource flagSnapshot = flagValues.snapshot;
    boolean flagBaseValue = false;
    if (flagSnapshot != null) {
      ClientConfig flagValuesConfig = flagSnapshot.getConfig();
      ExperimentConfig flags = flagValuesConfig.experimentConfig;
      // Without an experiment section the default ExperimentConfig is searched instead of failing
      // on null.
      if(flags == null) {
        flags = ExperimentConfig.DEFAULT_INSTANCE;
      }
      flags.getClass();
      MapFieldLite experimentStore = flags.flags;
      Long altPlaybackRequestBuilderDisabled = 45399750L;
      ExperimentFlag altPlaybackRequestBuilderDisabledFlag = (ExperimentFlag) experimentStore.get(altPlaybackRequestBuilderDisabled);
      if(altPlaybackRequestBuilderDisabledFlag == null) {
        altPlaybackRequestBuilderDisabledFlag = null;
      }
      if (altPlaybackRequestBuilderDisabledFlag != null) {
        if (altPlaybackRequestBuilderDisabledFlag.valueCase == 1) {
          flagBaseValue = ((Boolean) altPlaybackRequestBuilderDisabledFlag.value).booleanValue();
        }
      }
    }
    return Boolean.valueOf(flagBaseValue);
  }
}
