package unnamed;

/**
 * The settings experiment flags read by the quality controller (for example 45375003).
 */
public final class SettingsFlagValues extends FlagValues {
  public SettingsFlagValues(ConfigSource snapshot, LoadingConfigSource configSource) {
    super(snapshot, configSource, null);
  }
}
