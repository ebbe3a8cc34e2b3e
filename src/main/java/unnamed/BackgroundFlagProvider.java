/*
 * Returns a Boolean read from one experiment entry of the current FlagValues, fetched fresh on
 * every get. With no snapshot, no entry under the fixed id, or an entry whose valueCase is not 1,
 * the result is false; otherwise it is the entry's value cast to Boolean.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;

public final class BackgroundFlagProvider implements Provider2 {
  private final InjectProvider sourceProvider;

  public BackgroundFlagProvider(InjectProvider sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    FlagValuesProvider flagProvider = (FlagValuesProvider) this.sourceProvider;
    FlagValues flagValues = flagProvider.get();
    int version = ThemeSupport.VERSION;
    if(flagValues.startOffset + 439 >= 0) {
      boolean flagBoolConstant = Flags.state.loaded;
    }
    // Currently unused
    boolean flagBoolConstant = Flags.state.loaded;
    ConfigSource flagSnapshot = flagValues.snapshot;
    // False is the fallback for each missing piece along the lookup path.
    boolean flagBaseValue = false;
    if (flagSnapshot != null) {
      ClientConfig flagValuesConfig = flagSnapshot.getConfig();
      ExperimentConfig flags = flagValuesConfig.experimentConfig;
      if(flags == null) {
        flags = ExperimentConfig.DEFAULT_INSTANCE;
      }
      flags.getClass();
      MapFieldLite experimentStore = flags.flags;
      Long bestThumbnailUrls = 45798521L;
      ExperimentFlag bestThumbnailUrlsFlag = (ExperimentFlag) experimentStore.get(bestThumbnailUrls);
      if(bestThumbnailUrlsFlag == null) {
        bestThumbnailUrlsFlag = null;
      }
      if (bestThumbnailUrlsFlag != null) {
        // valueCase 1 is the only case read, and the value must then be a Boolean or the cast
        // throws.
        if (bestThumbnailUrlsFlag.valueCase == 1) {
          flagBaseValue = ((Boolean) bestThumbnailUrlsFlag.value).booleanValue();
        }
      }
    }
    return Boolean.valueOf(flagBaseValue);
  }
}
