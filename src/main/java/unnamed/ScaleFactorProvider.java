/*
 * Returns Double experiment flag 45650468 as a float, or 0 when the snapshot, the entry or a
 * Double value is missing. flagsProvider is public, so other code can read the same FlagValues
 * source.
 */
package unnamed;

public final class ScaleFactorProvider implements Provider2 {
  public final InjectProvider flagsProvider;

  public ScaleFactorProvider(InjectProvider flagsProvider) {
    this.flagsProvider = flagsProvider;
  }

  @Override
  public Object get() {
    FlagValues flags = (FlagValues) ((FlagValuesProvider) flagsProvider).get();
    int moduleMarker = ConfigModule.initMarker;
    boolean isOff = flags.endOffset + 4 >= 0 ? Flags.state.loaded : Flags.state.loaded;
    double result = 0;
    ConfigSource snapshot = flags.snapshot;
    if (snapshot != null) {
      ExperimentConfig expConfig = snapshot.getConfig().experimentConfig;
      if (expConfig == null) {
        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag val = (ExperimentFlag) expConfig.flags.get(45650468L);
      if (val == null) {
        val = null;
      }
      if (val != null) {
        // Only valueCase 4 holds a Double; any other case leaves result at 0.
        int valCase = val.valueCase == 4 ? 4 : 0;
        if (valCase != 0) {
          result = valCase == 4 ? (Double) val.value : 0;
        }
      }
    }
    // Narrowing rounds to the nearest float, so a stored 0.1 comes back as 0.1f, not the exact
    // double.
    return (float) result;
  }
}
