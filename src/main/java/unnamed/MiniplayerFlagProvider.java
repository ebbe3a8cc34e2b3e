/*
 * Provides the boolean value of one experiment flag, looked up by a fixed Long key in the
 * experiment map of the current config snapshot. get fetches FlagValues anew on each call; with no
 * snapshot, no matching entry or a non-boolean entry it returns false.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;

public final class MiniplayerFlagProvider implements Provider2 {
  private final InjectProvider sourceProvider;

  public MiniplayerFlagProvider(InjectProvider sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    FlagValuesProvider flagProvider = (FlagValuesProvider) this.sourceProvider;
    FlagValues flagValues = flagProvider.get();
    int version = ThemeSupport.VERSION;
    if(flagValues.startOffset + 55 >= 0) {
      boolean flagBoolConstant = Flags.state.loaded;
    }
    // Currently unused
    boolean flagBoolConstant = Flags.state.loaded;
    ConfigSource flagSnapshot = flagValues.snapshot;
    boolean flagBaseValue = false;
    // A null snapshot skips the lookup entirely and leaves the default false.
    if (flagSnapshot != null) {
      ClientConfig flagValuesConfig = flagSnapshot.getConfig();
      ExperimentConfig flags = flagValuesConfig.experimentConfig;
      if(flags == null) {
        flags = ExperimentConfig.DEFAULT_INSTANCE;
      }
      flags.getClass();
      MapFieldLite experimentStore = flags.flags;
      Long miniplayerHideRedundantControlsEnabled = 45382168L;
      // MapFieldLite.get returns null for an absent key, which falls through to false.
      ExperimentFlag miniplayerHideRedundantControlsEnabledFlag = (ExperimentFlag) experimentStore.get(miniplayerHideRedundantControlsEnabled);
      if(miniplayerHideRedundantControlsEnabledFlag == null) {
        miniplayerHideRedundantControlsEnabledFlag = null;
      }
      if (miniplayerHideRedundantControlsEnabledFlag != null) {
        if (miniplayerHideRedundantControlsEnabledFlag.valueCase == 1) {
          // The stored value must be a Boolean whenever valueCase is 1, or this cast throws.
          flagBaseValue = ((Boolean) miniplayerHideRedundantControlsEnabledFlag.value).booleanValue();
        }
      }
    }
    return Boolean.valueOf(flagBaseValue);
  }
}
