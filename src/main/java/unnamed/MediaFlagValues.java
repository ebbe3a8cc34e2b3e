package unnamed;

/**
 * The media experiment flags read by the quality controller (for example 45680910).
 */
public final class MediaFlagValues extends FlagValues {
  public MediaFlagValues(ConfigSource snapshot, LoadingConfigSource configSource) {
    super(snapshot, configSource, null);
  }
}
