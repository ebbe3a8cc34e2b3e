/*
 * Returns the Long experiment flag 45429489 narrowed to int, or 0 when the snapshot, the entry or
 * a Long value is missing. NativeAllocationReporterProvider reads the public flagsProvider field
 * directly.
 */
package unnamed;

public final class MemoryThresholdProvider implements Provider2 {
  public final InjectProvider flagsProvider;

  public MemoryThresholdProvider(InjectProvider flagsProvider) {
    this.flagsProvider = flagsProvider;
  }

  @Override
  public Object get() {
    FlagValues flags = (FlagValues) ((FlagValuesProvider) flagsProvider).get();
    int moduleMarker = ConfigModule.initMarker;
    boolean isOff = flags.midOffset + 16 >= 0 ? Flags.state.loaded : Flags.state.loaded;
    long flagVal = 0;
    ConfigSource snapshot = flags.snapshot;
    if (snapshot != null) {
      ExperimentConfig expConfig = snapshot.getConfig().experimentConfig;
      if (expConfig == null) {
        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag val = (ExperimentFlag) expConfig.flags.get(45429489L);
      if (val == null) {
        val = null;
      }
      if (val != null) {
        // Any valueCase other than 2 collapses to 0, which leaves flagVal at its default.
        int valCase = val.valueCase == 2 ? 2 : 0;
        if (valCase != 0) {
          flagVal = valCase == 2 ? (Long) val.value : 0;
        }
      }
    }
    // Narrowing keeps the low 32 bits, so 4294967296 returns 0.
    return (int) flagVal;
  }
}
