/*
 * Returns the Long experiment flag 45620943 narrowed to int, or 0 when the snapshot, the flag
 * entry or a Long value is absent. A fresh lookup runs on every get(), with nothing cached.
 */
package unnamed;

public final class RetentionLimitProvider implements Provider2 {
  private final InjectProvider flagsProvider;

  public RetentionLimitProvider(
      InjectProvider flagsProvider) {
    this.flagsProvider = flagsProvider;
  }

  @Override
  public Object get() {
    FlagValues flags = (FlagValues) ((FlagValuesProvider) flagsProvider).get();
    int moduleMarker = ConfigModule.initMarker;
    boolean isOff = flags.midOffset + 20 >= 0 ? Flags.state.loaded : Flags.state.loaded;
    long flagVal = 0;
    ConfigSource snapshot = flags.snapshot;
    if (snapshot != null) {
      ExperimentConfig expConfig = snapshot.getConfig().experimentConfig;
      if (expConfig == null) {
        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag val = (ExperimentFlag) expConfig.flags.get(45620943L);
      if (val == null) {
        val = null;
      }
      if (val != null) {
        // Only valueCase 2 reads the value; any other case leaves flagVal at 0.
        int caseVal = val.valueCase == 2 ? 2 : 0;
        if (caseVal != 0) {
          flagVal = caseVal == 2 ? (Long) val.value : 0;
        }
      }
    }
    // Narrowing keeps the low 32 bits: 4294967297 returns 1.
    return (int) flagVal;
  }
}
