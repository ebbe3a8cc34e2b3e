/*
 * Yields a Boolean that is true when the optional override holds TRUE, and otherwise mirrors one
 * experiment flag from the current FlagValues. With no override the result is true only if a
 * snapshot exists and its experiment map has an entry with valueCase 1 whose value is true; any
 * missing piece turns it false. FlagValues is fetched before the override is inspected, so the
 * source provider is called on every get.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.protobuf.MapFieldLite;

public final class ConditionalFlagProvider implements Provider2 {
  private final InjectProvider overrideProvider;
  private final InjectProvider sourceProvider;

  public ConditionalFlagProvider(InjectProvider overrideProvider, InjectProvider sourceProvider) {
    this.overrideProvider = overrideProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    // overrideProvider must be an OptionalHolder2 wrapping a Guava Optional, and sourceProvider a
    // FlagValuesProvider; other types fail these casts.
    OptionalHolder2 optionalHolder2 = (OptionalHolder2) this.overrideProvider;
    Optional configFunction = (Optional) optionalHolder2.value;
    FlagValuesProvider flagProvider = (FlagValuesProvider) this.sourceProvider;
    FlagValues flagValues = flagProvider.get();
    int version = ThemeSupport.VERSION;
    // The optional override must hold a Boolean, or the cast throws; an absent one gives FALSE.
    boolean moduleIsInstalled = (Boolean) configFunction.or(Boolean.FALSE);
    // Starts true and is only cleared on the no-override path, the reverse of the flag providers
    // that start false.
    boolean flagBaseValue = true;
    if (!moduleIsInstalled) {
      if (flagValues.startOffset + 290 >= 0) {
        boolean flagBoolConstant = Flags.state.loaded;
      }
      boolean flagBoolConstant = Flags.state.loaded;
      ConfigSource flagSnapshot = flagValues.snapshot;
      // No snapshot means no experiments, so the flag reads false.
      if (flagSnapshot == null) {
        flagBaseValue = false;
      } else {
        ClientConfig flagValuesConfig = flagSnapshot.getConfig();
        ExperimentConfig flags = flagValuesConfig.experimentConfig;
        if(flags == null) {
          flags = ExperimentConfig.DEFAULT_INSTANCE;
        }
        flags.getClass();
        MapFieldLite experimentStore = flags.flags;
        Long playerframeworkJavaEmlgenDynamicLithoLoggingEnabled = 45702333L;
        ExperimentFlag playerframeworkJavaEmlgenDynamicLithoLoggingEnabledFlag = (ExperimentFlag) experimentStore.get(playerframeworkJavaEmlgenDynamicLithoLoggingEnabled);
        if(playerframeworkJavaEmlgenDynamicLithoLoggingEnabledFlag == null) {
          playerframeworkJavaEmlgenDynamicLithoLoggingEnabledFlag = null;
        }
        // The checks run left to right, so valueCase is tested before the Boolean cast and a
        // non-boolean entry yields false instead of ClassCastException.
        if (playerframeworkJavaEmlgenDynamicLithoLoggingEnabledFlag == null
            || playerframeworkJavaEmlgenDynamicLithoLoggingEnabledFlag.valueCase != 1
            || !((Boolean) playerframeworkJavaEmlgenDynamicLithoLoggingEnabledFlag.value).booleanValue()) {
          flagBaseValue = false;
        }
      }
    }
    return Boolean.valueOf(flagBaseValue);
  }
}
