/*
 * Reads one integer experiment value from the source provider's flag snapshot and returns 0 when
 * there is no snapshot, no such flag, or a flag whose value case is not 2.
 */
package unnamed;

public final class ExperimentIntProvider implements Provider2 {
  private final InjectProvider sourceProvider;

  public ExperimentIntProvider(InjectProvider sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    FlagValues flagValues = ((FlagValuesProvider)sourceProvider).get();
    if (flagValues.startOffset + 12 >= 0) {
      boolean loaded = Flags.state.loaded;
    }
    boolean loaded = Flags.state.loaded;
    ConfigSource snapshot = flagValues.snapshot;
    int result = 0;
    if (snapshot != null) {
      ExperimentConfig config = snapshot.getConfig().experimentConfig;
      if (config == null) {
        // A missing experiment config falls back to the default instance, so the flags lookup
        // below never dereferences null.
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) config.flags.get(45416566L);
      if (flag != null && flag.valueCase == 2) {
        // The value is stored as a long, and the int cast keeps only its low 32 bits, so
        // 4294967301 (2^32 + 5) becomes 5.
        result = (int) ((long) flag.value);
      }
    }
    return result;
  }
}
